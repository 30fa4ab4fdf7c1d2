/*
 * Download lifecycle callback: implementers supply begin and finish; errors go to onMessage, and
 * the other hooks default to no-ops.
 */
package app.download;

public interface DownloadCallback {
    void onBegin();
    void onFinish();
    default void onError(String errorMessage) {
        onMessage(errorMessage);
    }

    default void onMessage(String message) {
    }

    default void onSuccess() {
    }

    default void onCancel() {
    }
}
