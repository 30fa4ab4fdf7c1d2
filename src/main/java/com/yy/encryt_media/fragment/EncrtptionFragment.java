/*
 * Renders a single entry card for encrypting either videos or pictures, choosing the icon and
 * texts from mediaType (0 means video, any other value means picture). A VIP user who taps the
 * entry is routed to the password screen with mediaType under encryt_arouter_key. A non-VIP user
 * with a teenager password set gets a toast instead. Other non-VIP users reach the password screen
 * if UserSession.canUseMedia allows it, and otherwise the VIP purchase dialog opens.
 */
package com.yy.encryt_media.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dasc.module_vip.dialog.OpenVipDlg;
import com.yy.encryt_media.R;
import com.yy.encryt_media.databinding.FragmentEncrtptionBinding;

import app.common.util.ToastUtils;
import app.common.util.UserSession;
import org.greenrobot.eventbus.EventBus;

public class EncrtptionFragment extends Fragment {
    public FragmentEncrtptionBinding binding;
    /**
     * Must be set before onCreateView, because updateView reads it once while inflating. It
     * defaults to 0, the video variant.
     */
    public int mediaType;

    public OpenVipDlg vipDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_encrtption, container, false);
        updateView();
        EventBus.getDefault().isRegistered(this);
        return binding.getRoot();
    }

    public final void updateView() {
        // mediaType 0 = video, otherwise picture
        binding.iconIv.setImageResource(mediaType == 0 ?
                R.mipmap.icon_encrtp_video : R.mipmap.icon_encrtp_pic);
        binding.desTv.setText(mediaType == 0 ?
                "私密视频加密，安全又可靠"
                : "私密图片加密，安全又可靠");
        binding.enterTv.setText(mediaType == 0 ? "进入私密视频" : "进入私密图片");
        binding.enterTv.setOnClickListener(v -> onEncryptClick(v));
    }

    private void onEncryptClick(View v) {
        // Order matters: VIP status is checked first, so VIP users pass even when a teenager
        // password is set.
        if (UserSession.isVip()) {
            ARouter.getInstance().build("/encryt/INPUT_PW").withInt("encryt_arouter_key", mediaType).navigation();
            return;
        }
        if (!TextUtils.isEmpty(UserSession.getTeenagerPassword())) {//青少年模式不支持
            ToastUtils.show(getContext(), "该模式下暂不支持使用");
            return;
        }
        //未开通会员时判断是否还可以使用
        if (UserSession.canUseMedia()) {
            ARouter.getInstance().build("/encryt/INPUT_PW").withInt("encryt_arouter_key", mediaType).navigation();
            return;
        }
        // getContext is null when the fragment is detached, so the dialog is shown only while the
        // fragment is attached.
        Context mContext = getContext();
        if (mContext != null) {
            vipDialog = new OpenVipDlg(mContext, 1);
            vipDialog.show();
        }
    }

}
