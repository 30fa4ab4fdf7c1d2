/*
 * Subclasses TeenagerActivity and reuses its layout and confirm button. It retitles the page,
 * hides the repeat field and overrides onConfirm, which the inherited click handler calls.
 */
package com.lj.module_teenager.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.teenager.module.event.TeenagerEvent;

import org.greenrobot.eventbus.EventBus;

import app.common.util.UserSession;

/**
 * Turns teenager mode off once the stored password is entered.
 */
@Route(path = "/teenager/closeteenager")
public class CloseTeenagerActivity extends TeenagerActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("关闭青少年模式");
        pwdAgainEt.setVisibility(View.GONE);
    }

    @Override
    public void onConfirm(String pwd) {
        // A wrong entry leaves both the mode and the stored password unchanged.
        if (!pwd.equals(UserSession.getTeenagerPassword())) {
            showToast("密码错误");
            return;
        }
        // Clearing the stored password is what switches the mode off; the event then tells
        // subscribers.
        UserSession.setTeenagerPassword("");
        EventBus.getDefault().post(new TeenagerEvent(false));
        showToast("青少年模式已关闭");
        finish();
    }
}
