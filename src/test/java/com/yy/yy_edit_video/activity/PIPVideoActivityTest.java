/*
 * Robolectric tests of the playback-speed screen, each opened through the shared fixture's open()
 * with a route and a clip path. One test exports at speed 2 and polls the main looper until the
 * screen finishes. Another feeds an empty file and waits for Done to become enabled again. The
 * last walks every speed button, checking the markers and the prepared listener.
 */
package com.yy.yy_edit_video.activity;

import android.view.View;

import com.yy.yy_edit_video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import testsupport.Idle;

import static com.yy.yy_edit_video.VideoFixture.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Speed change. */
@RunWith(RobolectricTestRunner.class)
public class PIPVideoActivityTest {

    @Test
    public void doneExportsAtTheChosenSpeed() throws Exception {
        String path = video(6);
        PIPVideoActivity activity = open("/yy_edit_video/pip_video_activity", path, PIPVideoActivity.class);
        // The third button maps to speed 2, matching index 2 of the speeds table in the marker
        // test.
        activity.findViewById(R.id.fl_speed3).performClick();
        assertEquals(2f, activity.speed, 0);
        activity.findViewById(R.id.tv_done).performClick();
        // Checked straight after the click, before the looper has run, so Done must be disabled
        // synchronously while the export is pending.
        assertFalse(activity.binding.doneButton.isEnabled());

        Idle.until(activity::isFinishing);
        File[] out = saved(".mp4");
        assertEquals(1, out.length);
        // A six-second clip at speed 2 should last 6 / 2 = 3 seconds, give or take 0.3.
        assertEquals(3, seconds(out[0]), 0.3);
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedExportEnablesDoneAgain() throws Exception {
        // createTempFile leaves a zero-byte file, which is no playable video, so the export has to
        // fail.
        String broken = File.createTempFile("broken", ".mp4").getPath();
        PIPVideoActivity activity = open("/yy_edit_video/pip_video_activity", broken, PIPVideoActivity.class);
        activity.findViewById(R.id.tv_done).performClick();
        Idle.until(activity.binding.doneButton::isEnabled);
        assertFalse(activity.isFinishing());
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSpeedShowsOnlyItsMarkerAndReplays() throws Exception {
        PIPVideoActivity activity = open("/yy_edit_video/pip_video_activity", video(1), PIPVideoActivity.class);
        int[] buttons = {R.id.fl_speed1, R.id.fl_speed2, R.id.fl_speed3, R.id.fl_speed4, R.id.fl_speed5};
        View[] markers = {activity.binding.speedMarker1, activity.binding.speedMarker2, activity.binding.speedMarker3,
                activity.binding.speedMarker4, activity.binding.speedMarker5};
        float[] speeds = {0.5f, 1f, 2f, 3f, 4f};
        assertEquals(View.VISIBLE, markers[1].getVisibility());
        for (int i = 4; i >= 0; i--) {
            // Cleared before each click so the non-null check below proves the click itself
            // installed a new listener.
            activity.binding.videoView.setOnPreparedListener(null);
            activity.findViewById(buttons[i]).performClick();
            assertEquals(speeds[i], activity.speed, 0);
            for (int j = 0; j < 5; j++) {
                assertEquals(j == i ? View.VISIBLE : View.GONE, markers[j].getVisibility());
            }
            assertNotNull(shadowOf(activity.binding.videoView).getOnPreparedListener());
        }
    }
}
