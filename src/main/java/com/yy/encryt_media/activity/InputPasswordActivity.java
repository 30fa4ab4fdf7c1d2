/*
 * Gate for the private space: it reads the stored password from PrefManager and, on confirm,
 * either checks the entry against it or, when none is stored, takes the entry twice and then
 * stores it. The media type from the incoming extra is only passed on to the private-space route.
 * Each successful pass by a non-VIP user adds one to the media use count.
 */
package com.yy.encryt_media.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.encryt_media.R;

import app.common.util.PrefManager;
import app.common.util.UserSession;

/**
 * Private-space password. With none stored the password is set by entering it twice; otherwise
 * the entry must match it. On success the album list of "encryt_arouter_key" opens.
 */
@Route(path = "/encryt/INPUT_PW")
public class InputPasswordActivity extends BaseActivity {
    /**
     * Read once in onCreate and 0 when the extra is absent; nothing here but the final navigation
     * uses it.
     */
    public int mediaType;
    /**
     * First entry while a password is being set. It stays null until then and is reset to null on
     * a mismatch, so the next tap starts the pair over.
     */
    public String firstInput;
    public EditText pwEt;
    public TextView titleTv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveEnabled(false);
        setContentView(R.layout.activity_input_password);
        mediaType = getIntent().getIntExtra("encryt_arouter_key", 0);
        pwEt = findViewById(R.id.pw_et);
        titleTv = findViewById(R.id.pw_title_tv);
        titleTv.setText(TextUtils.isEmpty(savedPassword()) ? "请设置密码" : "请输入密码");
        findViewById(R.id.pw_back).setOnClickListener(v -> finish());
        findViewById(R.id.pw_confirm).setOnClickListener(v -> onConfirm());
    }

    private String savedPassword() {
        return PrefManager.getInstance().getString(PrefManager.PrefKeys.USERPWDKEY, "");
    }

    private void onConfirm() {
        String input = pwEt.getText().toString().trim();
        // The field is cleared before any check, so every tap empties it, even one that fails. The
        // trimmed value is used, so surrounding spaces never count.
        pwEt.setText("");
        if (TextUtils.isEmpty(input)) {
            showToast("请输入密码");
            return;
        }
        String saved = savedPassword();
        if (!TextUtils.isEmpty(saved)) {
            if (!saved.equals(input)) {
                showToast("密码错误");
                return;
            }
        } else if (firstInput == null) {
            firstInput = input;
            titleTv.setText("请再次输入密码");
            return;
        } else if (!firstInput.equals(input)) {
            firstInput = null;
            titleTv.setText("请设置密码");
            showToast("两次输入的密码不一致");
            return;
        } else {
            PrefManager.getInstance().putString(PrefManager.PrefKeys.USERPWDKEY, input);
        }
        if (!UserSession.isVip()) {
            UserSession.incrementUseMediaCount();
        }
        ARouter.getInstance().build("/encryt/PRIVATE_SPACE").withInt("encryt_arouter_key", mediaType).navigation();
        finish();
    }
}
