/*
 * Holds a single fileKey string, null until setFileKey runs.
 */
package com.yy.base.model.vo;

public class ToolUpVo {
    private String fileKey;

    public ToolUpVo() {
    }

    public String getFileKey() {
        return fileKey;
    }

    public void setFileKey(String fileKey) {
        this.fileKey = fileKey;
    }
}
