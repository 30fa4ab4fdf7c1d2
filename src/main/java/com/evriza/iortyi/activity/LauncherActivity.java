/*
 * Runs the startup chain: resolve a reachable API address, then fetch the config, then sign in,
 * then open home. Each network step starts only inside the previous step's success callback
 * through request(). A failure at any point shows a toast and leaves the launcher on screen with
 * nothing further started.
 */
package com.evriza.iortyi.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.GetUrlUtils;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.NetWorkRequest;
import com.yy.base.base_network.UrlValueUtils;
import com.yy.base.model.ConfigResponse;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;

import java.util.HashMap;

import app.common.util.JsonUtils;
import app.common.util.UserSession;
import app.download.DownloadConfig;
import app.download.share.UserInfoManager;

/**
 * Finds the API address, loads the app config, signs in, then opens home.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tries the primary address and then the fallback; both branches move to the UI thread
        // with runOnUiThread, so they work whichever thread calls the listener.
        GetUrlUtils.checkUrl(DownloadConfig.downloadUrl, DownloadConfig.fallbackUrl, new GetUrlUtils.GetUrlListener() {
            @Override
            public void success(String url) {
                // The API address must be set before the first request, since the requests below
                // pass only paths.
                UrlValueUtils.setApiUrl(url);
                runOnUiThread(() -> request("/api/config", result -> {
                    UserSession.setConfigResponse(JsonUtils.parse(result.getData(), ConfigResponse.class));
                    // The same config data is parsed twice, into two response types, for the two
                    // session slots.
                    UserSession.setToolConfigResponse(JsonUtils.parse(result.getData(), ToolInitDataResponse.class));
                    request("/api/login", login -> {
                        UserSession.setToolLoginResponse(JsonUtils.parse(login.getData(), ToolLoginResponse.class));
                        UserInfoManager.getInstance().initListeners();
                        // The launch intent's extras are forwarded so whatever started the app
                        // reaches the home screen; finish() keeps back from returning here.
                        ARouter.getInstance().build("/app/main_activity").with(getIntent().getExtras()).navigation(LauncherActivity.this);
                        finish();
                    });
                }));
            }

            @Override
            public void fail() {
                runOnUiThread(() -> showToast("网络未连接"));
            }
        });
    }

    /**
     * Posts an empty form to the path and runs next only on success; on failure it shows the error
     * and the chain ends.
     */
    private void request(String path, Step next) {
        NetWorkRequest.post(path, new HashMap<>(), new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                next.run(netWordResult);
            }

            @Override
            public void onFail(NetWordResult netWordResult, String errStr) {
                showToast(errStr);
            }

            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }
        }));
    }

    /**
     * One link of the startup chain; it receives the previous request's raw result.
     */
    private interface Step {
        void run(NetWordResult result);
    }
}
