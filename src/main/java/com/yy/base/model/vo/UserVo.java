/*
 * Holds a long userId and an int vip, both 0 until set, and a vipEndTime that may be null.
 */
package com.yy.base.model.vo;

public class UserVo {
    private long userId;
    private int vip;
    /**
     * Boxed, so getVipEndTime can return null; unboxing that null into a long throws
     * NullPointerException.
     */
    private Long vipEndTime;

    public UserVo() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public Long getVipEndTime() {
        return vipEndTime;
    }

    public void setVipEndTime(Long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }
}
