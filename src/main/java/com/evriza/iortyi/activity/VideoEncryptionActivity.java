/*
 * Intro screen that, on start, requests storage read and write permission and, when granted, opens
 * a gallery restricted to a single video with camera and crop disabled. The chosen file's real
 * path goes as "videoPath" to the "/yy_edit_video/reverse_video_activity" route, while this screen
 * is registered at "/app/reverse_activity". The close button finishes it, and both buttons reach
 * this code through the ClickEvent bound in onCreate.
 */
package com.evriza.iortyi.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evriza.iortyi.databinding.ActivityVideoEncryptionBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yy.base.BaseActivity;

import java.util.List;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import app.common.util.ImageEngineFactory;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/reverse_activity")
public class VideoEncryptionActivity extends BaseActivity {

    public ActivityVideoEncryptionBinding binding;

    /**
     * Entry point of the start button. Picker setup lives inside the permission callback, so
     * nothing opens before the result arrives.
     */
    public final void requestStoragePermissions() {
        XXPermissions permissionHelper = XXPermissions.with(this);

        permissionHelper.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        permissionHelper.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> requiredPermissions, boolean success) {
                // A false success flag skips the picker entirely and shows the storage prompt
                // instead.
                if (success) {
                    // The limits of one selection and one video mean at most one item comes back.
                    PictureSelector.create(VideoEncryptionActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(ImageEngineFactory.createEngine())
                            .maxSelectNum(1)
                            .maxVideoSelectNum(1)
                            .isCamera(false)
                            .isEnableCrop(false)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Reads the first item's real file path and passes it on as
                                    // the "videoPath" string extra.
                                    String videoPath = result.get(0).getRealPath();
                                    ARouter.getInstance()
                                            .build("/yy_edit_video/reverse_video_activity")
                                            .withString("videoPath", videoPath)
                                            .navigation();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                } else {
                    showMessage("请允许访问外部存储权限");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window setup is applied before the layout is set as content.
        setupWindow();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_encryption);

        // Binds the click handler so the close and start buttons reach ClickEvent.onClick.
        binding.setData(new ClickEvent());

    }

    public class ClickEvent {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.img_close) { // 返回
                finish();
            } else if (viewId == R.id.tv_start) { // 开始使用
                openVideoPickerFor(VideoEncryptionActivity.this);
            }
        }
    }

    /**
     * Static forwarder so that ClickEvent can start the permission flow through an explicit
     * activity instance.
     */
    public static void openVideoPickerFor(VideoEncryptionActivity activity) {
        activity.requestStoragePermissions();
    }
}
