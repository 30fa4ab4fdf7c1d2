/*
 * Intro screen for a video tool. Tapping start asks for storage read and write permission, then
 * opens a gallery limited to one video with camera and crop turned off. The picked file's real
 * path goes as the "videoPath" string to the "/yy_edit_video/pip_activity" route. The close button
 * finishes the screen, and both taps reach this code only through the ClickEvent bound in
 * onCreate.
 */
package com.evriza.iortyi.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evriza.iortyi.databinding.ActivityPIPBinding;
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

@Route(path = "/app/pip_activity")
public class PIPActivity extends BaseActivity {

    public ActivityPIPBinding binding;

    /**
     * The picker opens only from inside the permission callback. A false success flag shows a
     * prompt instead, and the user stays on this screen.
     */
    public final void requestStoragePermissionAndPick() {
        XXPermissions helper = XXPermissions.with(PIPActivity.this);
        helper.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        helper.request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> requiredPermissions, boolean success) {
                if (success) {
                    // The limits of one selection and one video mean the result list carries at
                    // most one item.
                    PictureSelector.create(PIPActivity.this)
                            .openGallery(PictureMimeType.ofVideo())
                            .imageEngine(ImageEngineFactory.createEngine())
                            .maxSelectNum(1)
                            .maxVideoSelectNum(1)
                            .isCamera(false)
                            .isEnableCrop(false)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Takes the first item's real file path, which the editor
                                    // receives as the "videoPath" string extra.
                                    String videoPath = result.get(0).getRealPath();
                                    ARouter.getInstance()
                                            .build("/yy_edit_video/pip_activity")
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
        // Window setup runs before the layout is inflated.
        setupWindow();

        binding = DataBindingUtil.setContentView(this, R.layout.activity_p_i_p);

        // Without this call, the layout's click bindings would have no handler, and neither button
        // would react.
        binding.setData(new ClickEvent());
    }

    public class ClickEvent {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.img_close) { // 返回
                finish();
            } else if (viewId == R.id.tv_start) { // 开始使用
                openVideoPickerFor(PIPActivity.this);
            }
        }
    }

    /**
     * Static forwarder so that ClickEvent reaches the permission flow through an explicit activity
     * instance.
     */
    public static void openVideoPickerFor(PIPActivity activity) {
        activity.requestStoragePermissionAndPick();
    }
}
