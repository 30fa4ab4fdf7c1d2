/*
 * Fetches one user's detail for the social module. Both ids are posted to the shared user-detail
 * endpoint, JsonUtils parses the response data into a GoSocialUserDetailResponse, and start,
 * result, error and end are forwarded to a SocialDetailCallback.
 */
package app.download.listener.social;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.NetWorkRequest;
import com.yy.base.model.socialMo.GoSocialUserDetailResponse;

import java.util.HashMap;
import java.util.Map;

import app.common.util.JsonUtils;

/**
 * Requests a user's detail from the server and hands the answer to the callback.
 */
public class SocialUserListener {
    private final SocialDetailCallback callback;

    public SocialUserListener(SocialDetailCallback callback) {
        this.callback = callback;
    }

    /**
     * Each call starts a separate request; overlapping calls report to the same callback in
     * whatever order their responses arrive.
     */
    public void requestDetail(long userId, long detailUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("detailUserId", String.valueOf(detailUserId));
        NetWorkRequest.post("/api/user/detail", params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                callback.onSocialUserDetail(JsonUtils.parse(netWordResult.getData(), GoSocialUserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult netWordResult, String errStr) {
                // Only the error text is passed on; the failed result object is dropped.
                callback.onSocialError(errStr);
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
