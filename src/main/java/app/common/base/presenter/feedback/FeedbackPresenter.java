/*
 * Sends user feedback to the server and reports the result through a FeedbackCallback. submit()
 * puts the contact and content into form parameters and posts them. The network layer's success
 * and failure hooks are forwarded to the callback, and its begin and end hooks do nothing.
 */
package app.common.base.presenter.feedback;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.NetWorkRequest;

import java.util.HashMap;
import java.util.Map;

public class FeedbackPresenter {

    /**
     * Read when the response arrives, not when submit() runs, so a callback assigned after
     * submit() still receives that request's result.
     */
    public FeedbackCallback callback;

    public FeedbackPresenter(FeedbackCallback callback) {
        this.callback = callback;
    }

    public void submit(String contact, String content) {
        Map<String, String> params = new HashMap<>();
        params.put("contact", contact);
        params.put("content", content);
        NetWorkRequest.post("/api/feedback", params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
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
            }

            @Override
            public void onEnd() {
            }
        }));
    }
}
