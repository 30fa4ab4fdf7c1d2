/*
 * Shows a photo named by the imagePath extra under a jigsaw overlay, lets the user choose one of
 * five overlays from a horizontal list and saves the composed content area as a PNG. onCreate
 * binds the layout, injects imagePath, then initView loads the photo with Glide and fills the
 * adapter with five thumbnail ids. Choosing item n shows bigImageIds[n], so imageIds and
 * bigImageIds must keep the same length and order. The done button shows the loading view and
 * posts saveView, which draws contentLayout through captureView, writes the file and closes the
 * activity on success.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ja.eoito.R;
import com.ja.eoito.adapter.JigsawAdapter;
import com.ja.eoito.databinding.ActivityJigsawBinding;
import com.yy.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;

import app.update.download.FileUtils;
import java.util.ArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

@Route(path = "/layout_module/jigsaw_activity")
public class JigsawActivity extends BaseActivity {

    @Autowired
    public String imagePath;

    /**
     * Filled only in initView; the adapter is given this same list.
     */
    public ArrayList<Integer> imageIds = new ArrayList<>();
    /**
     * Index n is the large overlay for thumbnail n in imageIds.
     */
    public int[] bigImageIds = new int[]{
            R.mipmap.img_big_jigsaw_1,
            R.mipmap.img_big_jigsaw_2,
            R.mipmap.img_big_jigsaw_3,
            R.mipmap.img_big_jigsaw_4,
            R.mipmap.img_big_jigsaw_5,
    };
    public JigsawAdapter adapter;
    public ActivityJigsawBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_jigsaw);
        binding.setJigsawHandler(new JigsawClickHandler());
        // Injection must run before initView, which loads imagePath. Running it later would pass
        // the field's initial null to Glide.
        ARouter.getInstance().inject(JigsawActivity.this);
        initView();
    }

    public void initView() {
        Glide.with(JigsawActivity.this).asBitmap().load(imagePath).into(binding.photoImage);
        imageIds.add(R.mipmap.img_jigsaw_1);
        imageIds.add(R.mipmap.img_jigsaw_2);
        imageIds.add(R.mipmap.img_jigsaw_3);
        imageIds.add(R.mipmap.img_jigsaw_4);
        imageIds.add(R.mipmap.img_jigsaw_5);
        // The adapter reports a position, and JigsawImageSelectListener uses it to index
        // bigImageIds.
        adapter = new JigsawAdapter(JigsawActivity.this, imageIds, new JigsawImageSelectListener());
        // Horizontal and not reversed, so thumbnail 0 is at the left.
        binding.jigsawList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        binding.jigsawList.setAdapter(adapter);
    }

    public class JigsawClickHandler {
        public void onClick(View view) {
            if(view.getId() == R.id.back) {
                finish();
            }else if (view.getId() == R.id.tv_done) {
                binding.loadingView.setVisibility(View.VISIBLE);
                // Capture and the file write run on the UI thread once the loading view is shown,
                // as the views may only be laid out and drawn there.
                binding.contentLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        saveView(binding.contentLayout);
                    }
                });
            }
        }
    }

    private class JigsawImageSelectListener implements JigsawAdapter.ImageSelectListener {
        @Override
        public void onImageSelected(int position) {
            // Position comes from the adapter; with five overlays the valid range is 0 to 4, and
            // anything beyond throws ArrayIndexOutOfBoundsException.
            binding.jigsawImage.setImageResource(bigImageIds[position]);
        }
    }

    /**
     * Writes the view as a PNG to the external storage root, named by the current time in
     * milliseconds. Returns the absolute path, or "" if storage is unmounted or the write throws.
     * On failure the loading view hides and the screen stays.
     */
    public String saveView(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.TRANSPARENT);

        Bitmap newBitmap = captureView(view);
        String absolutePath = "";
        FileOutputStream fos = null;
        try {
            String sdState = Environment.getExternalStorageState();
            // Throwing here sends an unmounted card to the single catch, where absolutePath is
            // still empty.
            if (!sdState.equals(Environment.MEDIA_MOUNTED)) {
                throw new Exception("创建文件失败");
            }
            File file;
            File parentFile = Environment.getExternalStorageDirectory();
            // Example: a save at millisecond count 123456 writes 123456.png in the storage root.
            file = new File(parentFile, System.currentTimeMillis() + ".png");
            fos = new FileOutputStream(file);
            absolutePath = file.getAbsolutePath();
            // PNG is lossless, so the platform ignores the quality value of 90.
            newBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            // The scan broadcast asks the media scanner to index the new file so it shows up among
            // stored images.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + absolutePath));
            sendBroadcast(intent);
        } catch (Exception e) {
            // fos is still null if the failure came before the stream was opened.
            FileUtils.closeQuietly(fos);
            // saveView runs from a posted Runnable on the UI thread, so runOnUiThread runs this
            // block at once.
            runOnUiThread(() -> {
                binding.loadingView.setVisibility(View.GONE);
                showToast(getString(R.string.baocunshibai));
            });
            return absolutePath;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showToast(getString(R.string.tupianyibaocun));
            }
        });

        view.destroyDrawingCache();

        // Finishing only on success means the loading view stays up until the activity closes; on
        // failure it is hidden and the user can try again.
        finish();
        return absolutePath;
    }

    public Bitmap captureView(View view) {
        // The view must already be laid out; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        int w = view.getWidth();
        int h = view.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);

        /** 如果不设置canvas画布为白色，则生成透明 */
        c.drawColor(Color.WHITE);

        // Lays the view out at the origin with its current size so draw paints it from the
        // bitmap's top-left corner.
        view.layout(0, 0, w, h);
        view.draw(c);
        return bmp;
    }
}
