/*
 * Reuses the sign-in screen but asks for a phone number first. After the parent's onCreate has
 * built the layout, it retitles the screen, shows the phone field and rebinds the button to
 * verify(), which sends the number through login().
 */
package com.dasc.module_login_register.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * The sign-in screen asking for the phone number the server wants verified.
 */
@Route(path = "/login_register/verifyPhone")
public class VerifyPhoneActivity extends LoginActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("验证手机号");
        phoneEt.setVisibility(View.VISIBLE);
        // Must come after super.onCreate, since setting a listener replaces the parent's one,
        // which would log in with no parameters.
        findViewById(R.id.login_tv).setOnClickListener(v -> verify());
    }

    private void verify() {
        String phone = phoneEt.getText().toString().trim();
        // The text is trimmed first, so input of only spaces counts as empty and no request is
        // sent.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        login(params);
    }
}
