/*
 * Lets the user pick one video from the gallery and opens the GIF conversion screen with its path.
 * The start button asks for both storage permissions, and the gallery opens only when all of them
 * are granted. A denial shows a toast instead, and the close button finishes the activity.
 */
package com.evriza.iortyi.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.iortyi.databinding.ActivityImageJigsawBinding;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yy.base.BaseActivity;

import java.util.List;

import app.common.util.ImageEngineFactory;

/**
 * Registered under the same route that the home screen's mould tile opens, so that tile leads
 * here.
 */
@Route(path = "/app/image_gif_activity")
public class ImageJigsawActivity extends BaseActivity {

    public ActivityImageJigsawBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_jigsaw);
        binding.setData(new ImageJigsawClickListener());
    }

    /**
     * Bound as the layout's data in onCreate. Only the start and close ids are handled; any other
     * id does nothing.
     */
    public class ImageJigsawClickListener {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_start:
                    pickVideo();
                    break;
                case R.id.img_close:
                    finish();
                    break;
            }
        }
    }

    /**
     * The picker shows videos only, allows a single selection and turns off the camera and
     * cropping, so the result holds at most one item.
     */
    public final void pickVideo() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (allGranted) {
                            PictureSelector.create(ImageJigsawActivity.this)
                                    .openGallery(PictureMimeType.ofVideo())
                                    .imageEngine(ImageEngineFactory.createEngine())
                                    .maxSelectNum(1)
                                    .isCamera(false)
                                    .isEnableCrop(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(List<LocalMedia> result) {
                                            // The real path of the first selected item goes to the
                                            // transform_gif route under the videoPath key.
                                            // Cancelling the picker does nothing.
                                            LocalMedia localMedia = result.get(0);
                                            String videoPath = localMedia.getRealPath();
                                            ARouter.getInstance()
                                                    .build("/yy_edit_video/transform_gif_activity")
                                                    .withString("videoPath", videoPath)
                                                    .navigation();
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            // Shown whenever any of the requested permissions is not granted,
                            // including a partial grant.
                            showToast("请允许访问外部存储权限");
                        }
                    }
                });
    }
}
