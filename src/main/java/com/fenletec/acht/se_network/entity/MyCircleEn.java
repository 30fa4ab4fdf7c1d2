/*
 * Circle data reduced to its creation time.
 */
package com.fenletec.acht.se_network.entity;

public class MyCircleEn {
    /**
     * Epoch milliseconds.
     */
    private long createTime;

    public long getCreateTime() {
        return createTime;
    }
}
