/*
 * Posts an ad event to the server as three decimal-string parameters and passes every stage of the
 * request on to a DownloadCallback. Each report() call starts its own request and its own series
 * of callbacks, all delivered to the one callback given at construction.
 */
package app.common.base.presenter.report;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

import app.download.DownloadCallback;

/**
 * Reports an ad event (placement, event, ad id) to the server.
 */
public class EventReporter {
    private final DownloadCallback callback;

    public EventReporter(DownloadCallback callback) {
        this.callback = callback;
    }

    /**
     * Example: report(3, 1, 42) sends placement="3", event="1" and id="42"; String.valueOf writes
     * every digit of the long id.
     */
    public void report(int placementCode, int eventCode, long id) {
        Map<String, String> params = new HashMap<>();
        params.put("placement", String.valueOf(placementCode));
        params.put("event", String.valueOf(eventCode));
        params.put("id", String.valueOf(id));
        NetWorkRequest.post("/api/ad/report", params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                callback.onSuccess();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String errStr) {
                callback.onError(errStr);
            }

            @Override
            public void onBegin() {
                callback.onBegin();
            }

            @Override
            public void onEnd() {
                callback.onFinish();
            }
        }));
    }
}
