/*
 * Robolectric tests of the reverse screen: Done must write one clip as long as the input whose
 * first frame matches the input's last, and a reported duration above 30000 ms closes the screen.
 */
package com.yy.yy_edit_video.activity;

import com.yy.yy_edit_video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import testsupport.Idle;

import static com.yy.yy_edit_video.VideoFixture.*;
import static org.junit.Assert.*;

/** Reverse. */
@RunWith(RobolectricTestRunner.class)
public class ReverseActivityTest {

    private ReverseActivity screen(String path, int durationMs) throws Exception {
        ReverseActivity activity = open("/yy_edit_video/reverse_video_activity", path, ReverseActivity.class);
        prepared(activity.binding.mVideoView, path, durationMs);
        return activity;
    }

    @Test
    public void doneWritesTheReversedClip() throws Exception {
        String path = video(6);
        ReverseActivity activity = screen(path, 6000);
        activity.findViewById(R.id.tv_done).performClick();
        Idle.until(activity::isFinishing);
        File[] out = saved(".mp4");
        assertEquals(1, out.length);
        assertEquals(6, seconds(out[0]), 0.3);
        // Compares the output's first frame with the first frame of the reversed input, which is
        // the source's last frame, using the psnr filter.
        String psnr = ffmpeg("ffmpeg", "-i", out[0].getPath(), "-i", path, "-lavfi",
                "[0:v]trim=end_frame=1[a];[1:v]reverse,trim=end_frame=1[b];[a][b]psnr", "-f", "null", "-");
        Matcher firstOutVsLastIn = Pattern.compile("average:([0-9.]+)").matcher(psnr);
        assertTrue(firstOutVsLastIn.find());
        // An average PSNR above 40 dB means the two frames are nearly identical, so the clip
        // really was reversed.
        assertTrue(psnr, Double.parseDouble(firstOutVsLastIn.group(1)) > 40);
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipsOverThirtySecondsAreRefused() throws Exception {
        String path = video(1);
        // 30001 ms is refused but 30000 stays, so exactly 30 seconds is allowed.
        assertTrue(screen(path, 30001).isFinishing());
        assertEquals("视频时长不符合要求", ShadowToast.getTextOfLatestToast());
        assertFalse(screen(path, 30000).isFinishing());
    }
}
