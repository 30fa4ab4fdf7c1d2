/*
 * A flat record of eleven fields: a long faceId, two ints, seven strings and a list of TargetVo,
 * each with a getter and setter. Nothing checks or converts the values; the class only stores
 * them.
 */
package com.yy.base.model.vo;

import java.util.List;

public class UpdateVo {
    /**
     * A primitive, so it reads 0 until set.
     */
    private long faceId;
    private String developer;
    private String appName;
    private String appVersion;
    /**
     * Kept as a plain string; no date parsing happens here.
     */
    private String updateTime;
    /**
     * forceState and fullScreenState are ints that read 0 until set; this class checks no ranges
     * for them.
     */
    private int forceState;
    private String backFace;
    private String face;
    private int fullScreenState;
    private String packName;
    /**
     * Null until set; getTargetVos returns the stored list, so changes made to it show up in this
     * object.
     */
    private List<TargetVo> targetVos;

    public UpdateVo() {
    }

    public long getFaceId() {
        return faceId;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public String getDeveloper() {
        return developer;
    }

    public void setDeveloper(String developer) {
        this.developer = developer;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public int getForceState() {
        return forceState;
    }

    public void setForceState(int forceState) {
        this.forceState = forceState;
    }

    public String getBackFace() {
        return backFace;
    }

    public void setBackFace(String backFace) {
        this.backFace = backFace;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public int getFullScreenState() {
        return fullScreenState;
    }

    public void setFullScreenState(int fullScreenState) {
        this.fullScreenState = fullScreenState;
    }

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public List<TargetVo> getTargetVos() {
        return targetVos;
    }

    public void setTargetVos(List<TargetVo> targetVos) {
        this.targetVos = targetVos;
    }
}
