/*
 * Robolectric tests of the image editor screen, run with native graphics so Bitmap encoding and
 * decoding are real. The first test goes through the router route to get the launch intent, then
 * saves and checks the PNG on external storage, the toast, the media-scan broadcast and finishing.
 * The others build the screen directly with the imagePath extra, once for a missing file and once
 * for a very large noisy image.
 */
package com.yy.yy_image_editor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The edit entry's target shows the picked image and saves it as PNG. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorImageActivityTest {

    @Test
    public void pickedImageIsShownAndSavedAsPng() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 60 by 40 image filled with one colour, so the centre pixel checked later must keep red
        // 200 and green 40.
        Bitmap source = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.rgb(200, 40, 40));
        try (FileOutputStream out = new FileOutputStream(picked)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Navigation does not create the screen under Robolectric; after idling, the started
        // intent is taken from the application and the activity is built from it.
        ARouter.getInstance().build("/yy_image_editor/editor_image_activity").withString("imagePath", picked.getPath()).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditorImageActivity activity = Robolectric.buildActivity(EditorImageActivity.class, intent).setup().get();
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_editor)).getDrawable()).getBitmap();
        assertEquals(60, shown.getWidth());

        // Set before saving so any check of the external storage state sees it as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.tv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Only .png names are counted, and exactly one must exist in the external storage
        // directory.
        File[] pngs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, pngs.length);
        Bitmap png = BitmapFactory.decodeFile(pngs[0].getPath());
        assertEquals(60, png.getWidth());
        assertEquals(40, png.getHeight());
        int pixel = png.getPixel(30, 20);
        // Each colour channel may differ from the source by up to 3.
        assertEquals(200, Color.red(pixel), 3);
        assertEquals(40, Color.green(pixel), 3);
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        // The first broadcast sent must be the media scanner's scan-file action.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMissingImageOpensEmptyAndItsSaveFails() {
        // The file is never created, so the screen opens with no image and Done must fail without
        // finishing.
        EditorImageActivity activity = open(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png"));
        activity.findViewById(R.id.tv_done).performClick();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aDetailedImageTooBigEvenAtLowestQualityIsStillShown() throws Exception {
        // Nine million random opaque pixels from the fixed seed 7, so every run draws the same
        // image and it barely compresses.
        int[] noise = new int[3000 * 3000];
        Random random = new Random(7);
        for (int i = 0; i < noise.length; i++) {
            noise[i] = 0xff000000 | random.nextInt(0x1000000);
        }
        Bitmap source = Bitmap.createBitmap(noise, 3000, 3000, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream lowest = new ByteArrayOutputStream();
        // Quality 0 is JPEG's lowest setting; the assertion below proves even this output stays
        // over 100 KB.
        source.compress(Bitmap.CompressFormat.JPEG, 0, lowest);
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "noise.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // PNG is lossless, so Android ignores the quality argument here.
            source.compress(Bitmap.CompressFormat.PNG, 0, out);
        }
        assertTrue(lowest.size() / 1024 > 100);
        assertNotNull(((ImageView) open(picked).findViewById(R.id.img_editor)).getDrawable());
    }

    private EditorImageActivity open(File picked) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditorImageActivity.class).putExtra("imagePath", picked.getPath());
        return Robolectric.buildActivity(EditorImageActivity.class, intent).setup().get();
    }
}
