/*
 * The fragment arguments carry the AdEntity and the file key, so the no-argument constructor can
 * restore them in onCreate. onCreateView fills the layout from the entity and adds one button per
 * target map, and onStart sizes the dialog window. Tapping a target reports onClick to the
 * listener and starts a download through UpdateManager, whose subscriptions are disposed in
 * onDestroy. A forceState of 1 makes the dialog non-cancelable and hides the close view.
 */
package com.kjdhf.youyu_download_module.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.Taco.tuesday.R;
import com.bumptech.glide.Glide;
import com.kjdhf.youyu_download_module.entity.AdEntity;

import java.io.File;
import java.util.Map;

import app.update.download.UpdateManager;

/**
 * Recommends one app: its cover, the facts a download ad must show, and one button per download
 * target. A target downloads its file (unpacked with the file key) and offers the APK to install.
 */
public class AdFragment extends DialogFragment {

    /**
     * onExit fires after the exit view dismisses the dialog. onClick fires on every target tap,
     * before the URL is checked.
     */
    public interface OnClickListener {
        void onExit();

        void onClick();
    }

    private AdEntity adEntity;
    private String fileKey;
    private OnClickListener onClickListener;
    private UpdateManager updateManager;

    /** Used by the fragment manager when it recreates the ad; the ad and its file key are in the arguments. */
    public AdFragment() {
    }

    /**
     * The values go into the arguments rather than fields, so they survive when the fragment
     * manager recreates the fragment through the empty constructor.
     */
    public AdFragment(AdEntity adEntity, String fileKey) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("adEntity", adEntity);
        arguments.putString("fileKey", fileKey);
        setArguments(arguments);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments, so the
        // two-argument constructor must have been used.
        adEntity = (AdEntity) requireArguments().getSerializable("adEntity");
        fileKey = requireArguments().getString("fileKey");
        // forceState 1 blocks dismissal by back-press or outside touch; any other value allows it.
        setCancelable(adEntity.forceState != 1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_ad, container, false);
        // Null or empty image URLs are skipped, and the image view keeps its layout default.
        if (!TextUtils.isEmpty(adEntity.backFace)) {
            Glide.with(this).load(adEntity.backFace).into((ImageView) view.findViewById(R.id.ad_back_face));
        }
        if (!TextUtils.isEmpty(adEntity.face)) {
            Glide.with(this).load(adEntity.face).into((ImageView) view.findViewById(R.id.ad_face));
        }
        ((TextView) view.findViewById(R.id.ad_app_name)).setText(adEntity.appName);
        ((TextView) view.findViewById(R.id.ad_info)).setText("开发者：" + adEntity.developer
                + "\n版本：" + adEntity.appVersion + "\n更新时间：" + adEntity.updateTime);
        LinearLayout targets = view.findViewById(R.id.ad_targets);
        if (adEntity.targets != null) {
            // Each map is read for targetName and targetUrl. A null list leaves the container
            // empty.
            for (Map<String, String> target : adEntity.targets) {
                TextView button = (TextView) inflater.inflate(R.layout.item_ad_target, targets, false);
                button.setText(target.get("targetName"));
                // The lambda captures this target's map, so each button downloads its own URL.
                button.setOnClickListener(v -> download(target.get("targetUrl")));
                targets.addView(button);
            }
        }
        view.findViewById(R.id.ad_exit).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            if (onClickListener != null) {
                onClickListener.onExit();
            }
        });
        View close = view.findViewById(R.id.ad_close);
        // Works together with setCancelable: a forced ad offers no close view.
        close.setVisibility(adEntity.forceState == 1 ? View.GONE : View.VISIBLE);
        close.setOnClickListener(v -> dismissAllowingStateLoss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is sized here, after the dialog exists. The null checks cover a fragment that
        // is shown without a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Width is always full. Height is full only when fullScreenState is 1 and otherwise
            // wraps the content.
            int size = adEntity.fullScreenState == 1 ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, size);
        }
    }

    private void download(String url) {
        if (onClickListener != null) {
            onClickListener.onClick();
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A new manager is made for each tap, and the field keeps the latest one for onDestroy.
        updateManager = new UpdateManager(requireActivity());
        updateManager.download(url, fileKey, true, new UpdateManager.DownloadListenerAdapter() {
            @Override
            public void onProgress(long total, long current, String percent) {
            }

            @Override
            public void onSuccess(File apkFile) {
                // The dialog closes once the download succeeds; progress callbacks are ignored.
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (updateManager != null) {
            // Nothing is disposed if no target was ever tapped.
            updateManager.disposeSubscriptions();
        }
    }
}
