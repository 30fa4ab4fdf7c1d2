/*
 * Opens the frame screen through its ARouter route with an image path. It then checks two outcomes
 * of saving: with storage mounted, saving writes one PNG and finishes the screen; with storage
 * removed, it shows the failure toast and keeps the screen. The open helper turns the route into a
 * real activity, so the extras that ARouter adds are on its intent.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** A frame picked from the five thumbnails is laid over the photo and saved on white. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JigsawActivityTest {

    private JigsawActivity open() {
        ARouter.getInstance().build("/layout_module/jigsaw_activity").withString("imagePath", "/sdcard/picked.png").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        // Under Robolectric, the navigation only records the start, so the recorded intent is
        // taken from the application and used to build the activity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        JigsawActivity activity = Robolectric.buildActivity(JigsawActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pickedFrameIsSavedOverPhotoOnWhite() throws Exception {
        JigsawActivity activity = open();
        assertEquals("/sdcard/picked.png", activity.imagePath);
        assertEquals(5, activity.binding.jigsawList.getAdapter().getItemCount());

        // Picks the third of the five frames.
        activity.binding.jigsawList.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Storage is mounted before the done click so that the save can write.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.findViewById(R.id.tv_done).performClick();
        Idle.until(activity::isFinishing);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        File[] pngs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, pngs.length);
        Bitmap png = BitmapFactory.decodeFile(pngs[0].getPath());
        // The PNG is checked against the on-screen content layout: it must have the same width and
        // a white background at a corner.
        assertEquals(activity.binding.contentLayout.getWidth(), png.getWidth());
        assertEquals(Color.WHITE, png.getPixel(0, 0));
        assertEquals(0xFF43A047, png.getPixel(png.getWidth() / 2, png.getHeight() / 2));
    }

    @Test
    public void failedSaveHidesLoadingAndStays() throws Exception {
        JigsawActivity activity = open();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        activity.findViewById(R.id.tv_done).performClick();
        // Waits until any toast has been shown, since the save result arrives after the click
        // returns.
        Idle.until(() -> ShadowToast.getTextOfLatestToast());

        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The loading view must be hidden again after the failure.
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        assertFalse(activity.isFinishing());
    }
}
