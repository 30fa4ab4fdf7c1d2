/*
 * Page for setting the teenager password, also the base of the page that turns the mode off. The
 * confirm click trims the first field and passes it to onConfirm, which subclasses override. The
 * views are public fields so a subclass can change the title and hide the repeat field.
 */
package com.lj.module_teenager.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.teenager.module.event.TeenagerEvent;
import com.yy.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import app.common.util.UserSession;

/**
 * Turns teenager mode on: the password is entered twice and stored.
 */
@Route(path = "/teenager/teenager")
public class TeenagerActivity extends BaseActivity {

    public TextView titleTv;
    public EditText pwdEt;
    public EditText pwdAgainEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teenager);
        titleTv = findViewById(R.id.teenager_title_tv);
        pwdEt = findViewById(R.id.teenager_pwd_et);
        pwdAgainEt = findViewById(R.id.teenager_pwd_again_et);
        findViewById(R.id.teenager_back_iv).setOnClickListener(v -> finish());
        // Trimming means surrounding spaces are never part of the password.
        findViewById(R.id.teenager_confirm_tv).setOnClickListener(v -> onConfirm(pwdEt.getText().toString().trim()));
    }

    public void onConfirm(String pwd) {
        // Empty input is rejected before the two fields are compared.
        if (TextUtils.isEmpty(pwd)) {
            showToast("请输入密码");
            return;
        }
        if (!pwd.equals(pwdAgainEt.getText().toString().trim())) {
            showToast("两次输入的密码不一致");
            return;
        }
        // The password is stored before the event is posted and the page closes.
        UserSession.setTeenagerPassword(pwd);
        EventBus.getDefault().post(new TeenagerEvent(true));
        showToast("青少年模式已开启");
        finish();
    }
}
