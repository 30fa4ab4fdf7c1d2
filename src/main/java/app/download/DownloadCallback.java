package app.download;

/**
 * Download lifecycle hooks; failures arrive as a message string, not an exception.
 */
public interface DownloadCallback {
    void onBegin();
    void onFinish();
    void onError(String errorMessage);
}
