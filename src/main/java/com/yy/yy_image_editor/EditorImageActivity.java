/*
 * Shows the image named by the "imagePath" extra, decoded through BitmapUtils.decodeSampledBitmap.
 * The done button saves that bitmap as a PNG in the external storage root, named by the current
 * milliseconds, then asks the media scanner to index it and closes the screen.
 */
package com.yy.yy_image_editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;

import java.io.File;

import app.common.util.BitmapUtils;

@Route(path = "/yy_image_editor/editor_image_activity")
public class EditorImageActivity extends BaseActivity {

    public Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        setContentView(R.layout.activity_editor_image);
        bitmap = BitmapUtils.decodeSampledBitmap(getIntent().getStringExtra("imagePath"));
        ((ImageView) findViewById(R.id.img_editor)).setImageBitmap(bitmap);
        findViewById(R.id.back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_done).setOnClickListener(v -> saveImage());
    }

    public void saveImage() {
        File file = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".png");
        // On a failed write only the baocunshibai toast appears and the screen stays open; the
        // scan broadcast and finish run only after a successful save.
        if (!BitmapUtils.saveAsPng(bitmap, file.getAbsolutePath())) {
            showToast(getString(R.string.baocunshibai));
            return;
        }
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        showToast(getString(R.string.tupianyibaocun));
        finish();
    }
}
