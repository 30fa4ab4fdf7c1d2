/*
 * Posts the requesting user's id and the target user's id to the user-detail endpoint and passes
 * the network layer's four hooks on to a PrivilegeDetailCallback. On success JsonUtils parses the
 * response data into a PrivilegeUserDetailResponse before it is handed over; a failure passes on
 * only the error text.
 */
package app.download.listener.privilege;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.NetWorkRequest;
import com.yy.base.model.materialMo.PrivilegeUserDetailResponse;

import java.util.HashMap;
import java.util.Map;

import app.common.util.JsonUtils;

/**
 * Requests a user's detail from the server and hands the answer to the callback.
 */
public class PrivilegeUserListener {
    private final PrivilegeDetailCallback callback;

    public PrivilegeUserListener(PrivilegeDetailCallback callback) {
        this.callback = callback;
    }

    /**
     * Both ids are sent as decimal strings: userId 7 and detailUserId 12 become "7" and "12".
     */
    public void requestDetail(long userId, long detailUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("detailUserId", String.valueOf(detailUserId));
        NetWorkRequest.post("/api/user/detail", params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                // The parse result goes to the callback as it is, with no null check here.
                callback.onPrivilegeUserDetail(JsonUtils.parse(netWordResult.getData(), PrivilegeUserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult netWordResult, String errStr) {
                callback.onPrivilegeError(errStr);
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
