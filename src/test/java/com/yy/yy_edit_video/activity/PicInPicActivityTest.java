/*
 * Robolectric tests of the picture-in-picture screen. screen() opens it and reports the main clip
 * as prepared with a chosen duration. The tests add an overlay clip through the picker's static
 * result listener, drag it with raw touch events and press save. Results are read from the
 * activity's ffmpegCommand array, the saved .mp4 files and the latest toast, with Idle.until
 * polling while the export runs.
 */
package com.yy.yy_edit_video.activity;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.yy.yy_edit_video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import testsupport.Idle;

import static com.yy.yy_edit_video.VideoFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Picture in picture. */
@RunWith(RobolectricTestRunner.class)
public class PicInPicActivityTest {

    /**
     * The duration given here is what the screen's duration check sees, so a one-second clip can
     * be reported as 5000 or 59999 ms.
     */
    private PicInPicActivity screen(String main, int durationMs) throws Exception {
        PicInPicActivity activity = open("/yy_edit_video/pip_activity", main, PicInPicActivity.class);
        prepared(activity.binding.mVideoView, main, durationMs);
        return activity;
    }

    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    @Test
    public void pickedVideoDraggedAndSavedAsOverlay() throws Exception {
        String main = video(6);
        String small = video(2);
        PicInPicActivity activity = screen(main, 6000);
        assertFalse(activity.isFinishing());

        // Zeroes the static lastClickTime in DoubleUtils so an earlier click in the same process
        // cannot make this one count as a repeat.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        activity.findViewById(R.id.ll_add_video).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(small);
        // Stands in for the picker returning one item; the listener is the static one set when
        // add-video was clicked.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        View overlay = activity.binding.mVideoViewSmall;
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(small, shadowOf(activity.binding.mVideoViewSmall).getVideoURIString());

        // Down at (10, 10) then a move to (40, 30) drags by (30, 20), which must leave the overlay
        // at x 30 as asserted below.
        touch(overlay, MotionEvent.ACTION_DOWN, 10, 10);
        touch(overlay, MotionEvent.ACTION_MOVE, 40, 30);
        touch(overlay, MotionEvent.ACTION_UP, 40, 30);
        activity.findViewById(R.id.tv_save).performClick();
        assertFalse(activity.findViewById(R.id.tv_save).isEnabled());
        // The overlay offset is measured from the main video view, not from the parent, and the
        // filter string must carry exactly this offset.
        int x = (int) (overlay.getX() - activity.binding.mVideoView.getX());
        int y = (int) (overlay.getY() - activity.binding.mVideoView.getY());
        assertEquals(30, (int) overlay.getX());
        assertTrue(Arrays.asList(activity.ffmpegCommand).contains("[0:v][1:v]overlay=" + x + ":" + y + "[v]"));

        Idle.until(activity::isFinishing);
        File[] out = saved(".mp4");
        assertEquals(1, out.length);
        assertEquals(6, seconds(out[0]), 0.3);
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void overlayIsKeptInsideTheFrame() throws Exception {
        PicInPicActivity activity = screen(video(6), 6000);
        View overlay = activity.binding.mVideoViewSmall;
        // A drag by (-40, -30) leaves x at -40 while moving; only the UP event pulls both axes
        // back to 0.
        touch(overlay, MotionEvent.ACTION_DOWN, 50, 50);
        touch(overlay, MotionEvent.ACTION_MOVE, 10, 20);
        assertEquals(-40, overlay.getX(), 0);
        touch(overlay, MotionEvent.ACTION_UP, 10, 20);
        assertEquals(0, overlay.getX(), 0);
        assertEquals(0, overlay.getY(), 0);
    }

    @Test
    public void failedExportEnablesSaveAgain() throws Exception {
        // No overlay is picked here, and the export is expected to fail: save comes back enabled
        // and no .mp4 is written.
        PicInPicActivity activity = screen(video(6), 6000);
        activity.findViewById(R.id.tv_save).performClick();
        Idle.until(() -> activity.findViewById(R.id.tv_save).isEnabled());
        assertFalse(activity.isFinishing());
        assertEquals(0, saved(".mp4").length);
    }

    @Test
    public void revertedOverlayIsNotSaved() throws Exception {
        String small = video(2);
        PicInPicActivity activity = screen(video(6), 6000);
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        activity.findViewById(R.id.ll_add_video).performClick();
        LocalMedia picked = new LocalMedia();
        picked.setRealPath(small);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        activity.findViewById(R.id.img_revert).performClick();
        activity.findViewById(R.id.tv_save).performClick();
        // Waits for either outcome so the test still ends if the screen finishes instead of
        // re-enabling save.
        Idle.until(() -> activity.findViewById(R.id.tv_save).isEnabled() || activity.isFinishing());
        assertFalse(Arrays.asList(activity.ffmpegCommand).contains(small));
        assertEquals(0, saved(".mp4").length);
    }

    @Test
    public void landscapeMainVideoKeepsItsAspectInAPortraitView() throws Exception {
        PicInPicActivity activity = screen(video(6), 6000);
        View main = activity.binding.mVideoView;
        assertTrue(activity.binding.mRlContent.getWidth() < activity.binding.mRlContent.getHeight());
        // Height must be width * 120 / 160, for example 480 wide gives 360 high, even though the
        // container is taller than it is wide.
        assertEquals(main.getWidth() * 120 / 160, main.getHeight());
    }

    @Test
    public void onlyClipsBetweenFiveAndSixtySecondsStay() throws Exception {
        String main = video(1);
        // Both 5000 and 60000 are refused while 5001 and 59999 stay, so the allowed range excludes
        // its ends.
        for (int ms : new int[]{5000, 60000}) {
            assertTrue(screen(main, ms).isFinishing());
            assertEquals("视频时长不符合要求", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(screen(main, 5001).isFinishing());
        assertFalse(screen(main, 59999).isFinishing());
    }
}
