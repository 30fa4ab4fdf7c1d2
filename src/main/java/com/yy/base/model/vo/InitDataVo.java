/*
 * Holds a single long uniqueId, which reads 0 until it is set.
 */
package com.yy.base.model.vo;

public class InitDataVo {
    private long uniqueId;

    public InitDataVo() {
    }

    public long getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(long uniqueId) {
        this.uniqueId = uniqueId;
    }
}
