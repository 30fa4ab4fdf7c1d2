/*
 * Adapts a NetWorkSubscriber's events to a BaseCallBack. Start maps to onBegin and completion to
 * onEnd; errors map to onFail followed by onEnd. Each result is routed by its login flag and code.
 * The callback is fixed at construction, and callers hand the subscriber from getNetWorkSubscriber
 * to the request.
 */
package com.yy.base.base_network;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseApplication;

import app.common.core.util.AppUtils;

public class NetWorkCallBack {

    public interface BaseCallBack {
        void onSuccess(NetWordResult netWordResult);

        void onFail(NetWordResult netWordResult, String errStr);

        void onBegin();

        void onEnd();
    }

    private BaseCallBack callBack = null;

    public NetWorkCallBack(BaseCallBack callBack) {
        this.callBack = callBack;
    }

    private NetWorkSubscriber netWorkSubscriber = new NetWorkSubscriber() {
        @Override
        public void onCompleted() {
            if (callBack != null) callBack.onEnd();

        }

        @Override
        public void onError(Throwable e) {
            // The failure text is the exception message when the device reports a network,
            // otherwise a fixed Chinese message saying the network is not connected.
            try {
                if (callBack != null) {
                    if (AppUtils.isNetworkAvailable(BaseApplication.getContext())) {
                        callBack.onFail(new NetWordResult(), e.getMessage());
                        callBack.onEnd();
                    } else {
                        callBack.onFail(new NetWordResult(), "网络未连接");
                        callBack.onEnd();
                    }
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }

        }

        @Override
        public void onStart() {
            if (callBack != null) callBack.onBegin();
        }

        @Override
        public void onNext(NetWordResult netWordResult) {
            try {
                // The login flag is checked before the code, so such a result fails and opens the
                // login route whatever its code is.
                if (netWordResult.isLogin()) {
                    callBack.onFail(netWordResult, netWordResult.getMessage());
                    ARouter.getInstance().build("/login_register/login").navigation();
                    return;
                }

                //请求成功
                if (netWordResult.getCode() == 0 || netWordResult.getCode() == 1000) {
                    // Codes 0 and 1000 both count as success. Code 200000 opens the phone
                    // verification route and then fails, and every other code fails with the
                    // result's message.
                    if (callBack != null) callBack.onSuccess(netWordResult);
                }
                //需要二次验证手机号
                else if (netWordResult.getCode() == 200000) {
                    ARouter.getInstance().build("/login_register/verifyPhone").navigation();
                    callBack.onFail(netWordResult, netWordResult.getMessage());
                } else {
                    callBack.onFail(netWordResult, netWordResult.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public NetWorkSubscriber getNetWorkSubscriber() {
        return netWorkSubscriber;
    }
}
