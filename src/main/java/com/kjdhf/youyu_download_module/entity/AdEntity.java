/*
 * Data for one recommended app, Serializable so AdFragment can place it in its arguments Bundle.
 */
package com.kjdhf.youyu_download_module.entity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class AdEntity implements Serializable {

    public long faceId;
    public String developer;
    public String appName;
    public String appVersion;
    public String updateTime;
    /**
     * 1 marks a forced ad: AdFragment then blocks cancelling and hides the close view.
     */
    public int forceState;
    public String backFace;
    public String face;
    /**
     * 1 makes the dialog fill the screen height.
     */
    public int fullScreenState;
    /**
     * Each map describes one download button through its targetName and targetUrl keys; the list
     * may be null.
     */
    public List<Map<String, String>> targets;

    public AdEntity(long faceId, String developer, String appName, String appVersion, String updateTime,
                    int forceState, String backFace, String face, int fullScreenState,
                    List<Map<String, String>> targets) {
        this.faceId = faceId;
        this.developer = developer;
        this.appName = appName;
        this.appVersion = appVersion;
        this.updateTime = updateTime;
        this.forceState = forceState;
        this.backFace = backFace;
        this.face = face;
        this.fullScreenState = fullScreenState;
        this.targets = targets;
    }
}
