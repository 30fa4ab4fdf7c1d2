/*
 * Hosts the encryption home screen: the start button opens an EncryptionDialog, the description
 * icon routes to the safe description screen and the close icon finishes the activity. A type
 * picked in the dialog goes to openEncryption. That method routes VIP users to the password screen
 * with the type, shows a toast to users with a teenager password, and offers the VIP dialog to
 * everyone else. The activity listens on EventBus for payment results, reported as toasts, and for
 * login state changes, which close the VIP dialog. It registers in onCreate and unregisters in
 * onDestroy.
 */
package com.yy.encryt_media.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.module_vip.dialog.OpenVipDlg;
import com.yy.base.BaseActivity;
import com.yy.encryt_media.R;
import com.yy.encryt_media.databinding.ActivityEncryptionHomeBinding;
import com.yy.encryt_media.dialog.EncryptionDialog;

import app.download.event.ActionEvent;
import app.download.event.LoginStateEvent;
import app.common.util.ToastUtils;
import app.common.util.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/encryt/encryption_home_activity")
public class EncryptionHomeActivity extends BaseActivity {

    public ActivityEncryptionHomeBinding binding;

    public EncryptionDialog encryptionDialog;

    public OpenVipDlg vipDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarDarkMode(false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_encryption_home);
        binding.setClickHandler(new ClickHandler());
        // The isRegistered check keeps EventBus from throwing on a second registration of the same
        // subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView runs after the binding is set and must run before any click on start_tv,
        // because encryptionDialog is created there.
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void OnPayResultCallback(ActionEvent event) {
        // 0 = success, -1 = failure, -2 = cancelled
        switch (event.getCode()){
            case 0:
                showToast("支付成功");
                showToast("开通会员成功");
                break;
            case -1:
                showToast("支付失败");
                showToast("开通会员失败");
                break;
            case -2:
                showToast("支付取消");
                showToast("开通会员失败");
                break;
        }
    }

    @Subscribe
    public void onRefreshUser(LoginStateEvent event) {
        dismissDialog();
    }

    public void dismissDialog() {
        // Both checks let this be called when no dialog was created yet or when it is already
        // closed.
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
    }

    public class ClickHandler {
        public void onClick(View v) {
            int vId = v.getId();
            if (vId == R.id.start_tv) {
                encryptionDialog.show();
                return;
            }
            if (vId == R.id.mDesIv) {
                ARouter.getInstance().build("/encryt/safe_des_activity").navigation();
                return;
            }
            if (vId == R.id.close_iv) {
                finish();
                return;
            }

        }
    }


    public final void initView() {
        encryptionDialog = new EncryptionDialog(this, type -> openEncryption(type));
    }

    private void openEncryption(int type) {
        if (UserSession.isVip()) {
            ARouter.getInstance().build("/encryt/INPUT_PW").withInt("encryt_arouter_key", type).navigation();
        } else if (!TextUtils.isEmpty(UserSession.getTeenagerPassword())) {
            ToastUtils.show(this, "该模式下暂不支持使用");
        } else {
            vipDialog = new OpenVipDlg(this, 1);
            vipDialog.show();
        }

    }
}
