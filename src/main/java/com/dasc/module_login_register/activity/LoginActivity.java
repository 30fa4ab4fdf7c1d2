/*
 * Shows the sign-in screen and handles the login response itself, as the network callback. A tap
 * on the sign-in button calls login() with no parameters. login() shows the loading view and posts
 * to the login endpoint; the hooks below then store the session and go home, or show the error.
 */
package com.dasc.module_login_register.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.yy.base.base_network.NetWorkRequest;
import com.yy.base.model.ToolLoginResponse;

import java.util.HashMap;
import java.util.Map;

import app.common.util.JsonUtils;
import app.common.util.UserSession;

/**
 * Signs in through the server and stores the answer as the tool session, then goes home.
 */
@Route(path = "/login_register/login")
public class LoginActivity extends BaseActivity implements NetWorkCallBack.BaseCallBack {

    /**
     * Public so subclasses such as VerifyPhoneActivity can retitle the screen and show the phone
     * field once onCreate has bound them.
     */
    public TextView titleTv;
    public EditText phoneEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        titleTv = findViewById(R.id.login_title_tv);
        phoneEt = findViewById(R.id.login_phone_et);
        findViewById(R.id.login_tv).setOnClickListener(v -> login(new HashMap<>()));
    }

    /**
     * Subclasses pass their own parameters here; the response always returns to this activity's
     * hooks.
     */
    public void login(Map<String, String> params) {
        showLoading();
        NetWorkRequest.post("/api/login", params, new NetWorkCallBack(this));
    }

    @Override
    public void onSuccess(NetWordResult netWordResult) {
        UserSession.setToolLoginResponse(JsonUtils.parse(netWordResult.getData(), ToolLoginResponse.class));
        // CLEAR_TOP removes the activities above an existing home screen in the task; finish()
        // then drops the sign-in screen so back does not return to it.
        ARouter.getInstance().build("/app/main_activity").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).navigation();
        finish();
    }

    @Override
    public void onFail(NetWordResult netWordResult, String errStr) {
        showToast(errStr);
    }

    @Override
    public void onBegin() {
    }

    /**
     * The loading view shown by login() is hidden only here, not in onSuccess or onFail.
     */
    @Override
    public void onEnd() {
        hideLoading();
    }
}
