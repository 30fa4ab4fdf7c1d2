/*
 * Intro screen for a video tool. On start it requests storage read and write permission and then
 * lets the user pick one video from the gallery, with camera and crop disabled. The picked file's
 * real path goes as "videoPath" to the "/yy_edit_video/pip_video_activity" route. The permission
 * result arrives through a method reference to pickVideoWithPermission, and the close button
 * finishes the screen.
 */
package com.evriza.iortyi.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evriza.iortyi.databinding.ActivitySpeedBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yy.base.BaseActivity;

import java.util.List;

import com.hjq.permissions.XXPermissions;
import app.common.util.ImageEngineFactory;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/speed_activity")
public class SpeedActivity extends BaseActivity {

    public ActivitySpeedBinding binding;

    public final void requestStoragePermissions() {
        XXPermissions permissionHelper = XXPermissions.with(this);

        permissionHelper.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The method reference stands in for the callback's grant method, whose list-and-flag
        // arguments match pickVideoWithPermission.
        permissionHelper.request(this::pickVideoWithPermission);

    }


    /**
     * Only the granted flag is read. True opens the single-video picker, and false shows the
     * storage prompt instead.
     */
    private void pickVideoWithPermission(List<String> permissions, boolean granted) {
        if (granted) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofVideo())
                    .imageEngine(ImageEngineFactory.createEngine())
                    .maxSelectNum(1)
                    .maxVideoSelectNum(1)
                    .isCamera(false)
                    .isEnableCrop(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The first item holds the only selection the limits above allow, and
                            // its real path is sent as the "videoPath" extra.
                            String videoPath = result.get(0).getRealPath();
                            ARouter.getInstance()
                                    .build("/yy_edit_video/pip_video_activity")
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupWindow();

        // The binding is assigned before setData, so it exists when the click handler is attached.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_speed);

        // Attaches the click handler the layout's bindings call for the close and start buttons.
        binding.setData(new ClickEvent());

    }

    public class ClickEvent {
        public void onClick(View view) {
            int viewId = view.getId();
            if (viewId == R.id.img_close) { // 返回
                finish();
            } else if (viewId == R.id.tv_start) { // 开始使用
                openVideoPickerFor(SpeedActivity.this);
            }
        }
    }

    /**
     * Static forwarder that ClickEvent uses to start the permission flow on an explicit activity
     * instance.
     */
    public static void openVideoPickerFor(SpeedActivity activity) {
        activity.requestStoragePermissions();
    }
}
