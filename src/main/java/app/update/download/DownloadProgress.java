/*
 * Holds one progress snapshot, total length and bytes read so far, posted on RxBus.
 */
package app.update.download;

public class DownloadProgress {

    public long contentLength;
    public long bytesRead;

    public DownloadProgress(long contentLength, long bytesRead) {
        this.contentLength = contentLength;
        this.bytesRead = bytesRead;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    /**
     * Counts as complete only when the values are exactly equal.
     */
    public boolean isComplete() {
        return contentLength == bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }
}
