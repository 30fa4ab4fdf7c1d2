/*
 * Process-wide singleton for the latest ad code, face id, package name and file path.
 */
package app.common.util;

/**
 * Remembers the last ad click or download, so its install can be reported later.
 */
public class EventTracker {
    private static EventTracker instance;

    private int adCode;
    private long faceId;
    private String packName;
    private String path;

    public static synchronized EventTracker getInstance() {
        if (instance == null) {
            instance = new EventTracker();
        }
        return instance;
    }

    /**
     * Each setter overwrites only its own field, so the four values can come from different events
     * until all of them are set again.
     */
    public void setAdCode(int adCode) {
        this.adCode = adCode;
    }

    public void setFaceId(long faceId) {
        this.faceId = faceId;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
