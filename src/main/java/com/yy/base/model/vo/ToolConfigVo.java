/*
 * Five settings: a wechatAppId string, two ints folderMaxNum and teenagerState, and two strings
 * for logout text.
 */
package com.yy.base.model.vo;

public class ToolConfigVo {
    private String wechatAppId;
    /**
     * Both ints read 0 until set, so an explicit 0 cannot be told apart from a value that was
     * never assigned.
     */
    private int folderMaxNum;
    private int teenagerState;
    /**
     * Both logout strings stay null until their setters run.
     */
    private String logoutTitle;
    private String logoutDesc;

    public ToolConfigVo() {
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }

    public int getFolderMaxNum() {
        return folderMaxNum;
    }

    public void setFolderMaxNum(int folderMaxNum) {
        this.folderMaxNum = folderMaxNum;
    }

    public int getTeenagerState() {
        return teenagerState;
    }

    public void setTeenagerState(int teenagerState) {
        this.teenagerState = teenagerState;
    }

    public String getLogoutTitle() {
        return logoutTitle;
    }

    public void setLogoutTitle(String logoutTitle) {
        this.logoutTitle = logoutTitle;
    }

    public String getLogoutDesc() {
        return logoutDesc;
    }

    public void setLogoutDesc(String logoutDesc) {
        this.logoutDesc = logoutDesc;
    }
}
