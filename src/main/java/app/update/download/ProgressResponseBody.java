/*
 * Wraps an OkHttp response body so that reading its stream posts DownloadProgress events on RxBus.
 * source() wraps the original source once and caches the buffered result, so all reads go through
 * one byte counter. Posts are throttled to one every 500 ms. When a read inside that window
 * reaches the content length, a delayed post makes sure the final count is still sent.
 */
package app.update.download;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProgressResponseBody extends ResponseBody {

    public final ResponseBody responseBody;
    /**
     * Null until the first call to source().
     */
    public BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody) {
        this.responseBody = responseBody;
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(wrapSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public final Source wrapSource(Source source) {
        return new ForwardingSource(source) {
            // Per-wrapper counters; because lastUpdate starts at 0, the first read always posts.
            long bytesRead = 0L;
            long lastUpdate = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                long delta = super.read(sink, byteCount);
                // A result of -1 marks end of stream and adds nothing, so bytesRead stays the
                // total received.
                bytesRead += (delta == -1L ? 0 : delta);
                if (System.currentTimeMillis() - lastUpdate > 500L) {
                    RxBus.post(new DownloadProgress(contentLength(), bytesRead));
                    lastUpdate = System.currentTimeMillis();
                } else if (bytesRead == contentLength()) {
                    // Post the final progress after a short delay so it is not throttled away
                    Observable
                            .just(bytesRead)
                            .delay(500L, TimeUnit.MILLISECONDS, Schedulers.io())
                            .subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long l) {
                                    // Reads bytesRead when the 500 ms timer fires on an I/O
                                    // thread. Example: with length 1000, a read at 0 ms posts 400,
                                    // and a read at 200 ms that reaches 1000 is inside the window,
                                    // so this delayed post sends 1000.
                                    RxBus.post(new DownloadProgress(contentLength(), bytesRead));
                                }
                            });
                }
                // The raw count, including -1, is passed back so callers still see end of stream.
                return delta;
            }
        };
    }
}
