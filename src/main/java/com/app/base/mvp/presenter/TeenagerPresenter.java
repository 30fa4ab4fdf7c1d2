/*
 * Sends one account request with no parameters and turns its result into MessageCallback calls:
 * success becomes onLogoutSucceeded, and failure becomes onMessageReceived with the error text.
 * The begin and end hooks are empty, so the caller gets no loading signals.
 */
package com.app.base.mvp.presenter;

import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.NetWorkRequest;

import java.util.HashMap;

/**
 * refresh() asks the server to cancel the signed-in account.
 */
public class TeenagerPresenter {

    /**
     * Read when the response arrives, so a callback assigned after refresh() receives that call's
     * result.
     */
    public MessageCallback callback;

    public TeenagerPresenter(MessageCallback callback) {
        this.callback = callback;
    }

    public void refresh() {
        NetWorkRequest.post("/api/user/cancel", new HashMap<>(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                callback.onLogoutSucceeded();
            }

            @Override
            public void onFail(NetWordResult netWordResult, String errStr) {
                callback.onMessageReceived(errStr);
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
