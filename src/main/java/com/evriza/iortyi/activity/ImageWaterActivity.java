/*
 * Lets the user pick one image and opens the lines layout screen with its path. pickImage requests
 * both storage permissions and passes the result to handlePermission through a method reference.
 * That method opens a single-image gallery only when every permission is granted, and otherwise
 * shows a toast.
 */
package com.evriza.iortyi.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evriza.iortyi.databinding.ActivityImageWaterBinding;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yy.base.BaseActivity;

import java.util.List;

import app.common.util.ImageEngineFactory;

@Route(path = "/app/image_water_activity")
public class ImageWaterActivity extends BaseActivity {

    public ActivityImageWaterBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initImmersionBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_water);
        binding.setData(new ImageWaterClickListener());
    }

    public class ImageWaterClickListener {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_start:
                    pickImage();
                    break;
                case R.id.img_close:
                    finish();
                    break;
            }
        }
    }

    /**
     * The permission callback is the handlePermission method reference below, so the grant logic
     * lives in one place.
     */
    public final void pickImage() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request(this::handlePermission);
    }

    /**
     * allGranted is false even when only one of the two permissions is refused, and that case
     * falls to the toast branch.
     */
    private void handlePermission(List<String> permissions, boolean allGranted) {
        if (allGranted) {
            PictureSelector.create(ImageWaterActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ImageEngineFactory.createEngine())
                    .maxSelectNum(1)
                    .isCamera(false)
                    .isEnableCrop(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // Only the first result is used, since maxSelectNum(1) limits the
                            // picker to one image. Cancelling the picker leaves the screen as it
                            // is.
                            LocalMedia localMedia = result.get(0);
                            String imagePath = localMedia.getRealPath();
                            // The image's real path goes under the "imagePath" key.
                            ARouter.getInstance()
                                    .build("/layout_module/lines_activity")
                                    .withString("imagePath", imagePath)
                                    .navigation();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        } else {
            showToast("请允许访问外部存储权限");
        }
    }
}
