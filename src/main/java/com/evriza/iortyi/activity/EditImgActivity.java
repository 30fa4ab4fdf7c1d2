/*
 * Screen that lets the user pick one image from the gallery and opens it in the image editor
 * route. The close button finishes the activity, and the start button asks XXPermissions for read
 * and write external storage, with the grant result going to pickImage. When every permission is
 * granted, PictureSelector opens an image-only gallery without camera or crop. The chosen file's
 * real path is then sent as the imagePath extra to /yy_image_editor/editor_image_activity;
 * otherwise a toast is shown.
 */
package com.evriza.iortyi.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evriza.iortyi.databinding.ActivityEditImgBinding;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.yy.base.BaseActivity;

import java.util.List;

import app.common.util.ImageEngineFactory;
import com.hjq.permissions.XXPermissions;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/app/image_edit_activity")
public class EditImgActivity extends BaseActivity {

    public ActivityEditImgBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_img);
        binding.setHandler(new ClickHandler());
    }

    public final void requestStoragePermissions() {
        XXPermissions permissionHelper = XXPermissions.with(this);
        permissionHelper.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The callback receives the granted list and a flag telling whether all requested
        // permissions were granted; only the flag is used.
        permissionHelper.request((grantedList, allGranted) -> pickImage(grantedList, allGranted));
    }

    private void pickImage(List<String> grantedList, boolean allGranted) {
        // A partial grant counts as a refusal, so both permissions are needed before the gallery
        // opens.
        if (allGranted) {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .imageEngine(ImageEngineFactory.createEngine())
                    .maxSelectNum(1)
                    .isCamera(false)
                    .isEnableCrop(false)
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // maxSelectNum(1) limits the selection to one item, so only the first
                            // element is read.
                            String imagePath = result.get(0).getRealPath();
                            ARouter.getInstance().build("/yy_image_editor/editor_image_activity")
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

    /**
     * Bound to the layout through setHandler. Views are told apart by id, and any id other than
     * these two does nothing.
     */
    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.img_close:
                    finish();
                    break;
                case R.id.tv_start:
                    requestStoragePermissions();
                    break;
            }
        }

    }
}
