package com.videotask.core.export;

/**
 * Stands in for the ffmpeg kit's export callback. Callbacks arrive on the exporter's worker thread.
 */
public interface ExportListener {

    default void onStart() {
    }

    void onProgress(Integer value);

    void onSuccess(String result);

    void onFailure(String message);

    default void onCancel() {
    }
}
