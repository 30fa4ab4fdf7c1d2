/*
 * Pairs a targetName string with a targetUrl string, both null until set, each with a getter and
 * setter.
 */
package com.yy.base.model.vo;

public class TargetVo {
    private String targetName;
    private String targetUrl;

    public TargetVo() {
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}
