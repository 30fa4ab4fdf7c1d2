/*
 * Robolectric test of the GIF screen: it loads thumbnails, switches between the effect and trim
 * tabs, and on Done writes one .gif and finishes.
 */
package com.yy.yy_edit_video.activity;

import android.view.View;

import com.yy.yy_edit_video.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;

import testsupport.Idle;

import static com.yy.yy_edit_video.VideoFixture.*;
import static org.junit.Assert.*;

/** GIF screen. */
@RunWith(RobolectricTestRunner.class)
public class TransformGifActivityVideoEditTest {

    @Test
    public void showsThumbsSwitchesTabsAndSavesGif() throws Exception {
        String path = video(6);
        // Robolectric's MediaPlayer does not decode files, so a 6000 ms duration with no
        // preparation delay is registered for this path by hand.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(6000, 0));
        TransformGifActivityVideoEdit activity = open("/yy_edit_video/transform_gif_activity", path, TransformGifActivityVideoEdit.class);
        assertEquals(path, activity.videoPath);
        // Six thumbnails are expected for the six-second clip; the looper is polled until the
        // adapter holds them.
        Idle.until(() -> activity.adapter.getItemCount() == 6);

        activity.findViewById(R.id.ll_effect_tab).performClick();
        assertEquals(View.VISIBLE, activity.binding.mEffectIndicator.getVisibility());
        assertEquals(View.INVISIBLE, activity.binding.mTrimIndicator.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.mHsvEffect.getVisibility());
        assertEquals(View.GONE, activity.binding.mTrimContainer.getVisibility());
        activity.findViewById(R.id.ll_trim_tab).performClick();
        assertEquals(View.VISIBLE, activity.binding.mTrimIndicator.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.mTrimContainer.getVisibility());

        activity.findViewById(R.id.tv_done).performClick();
        Idle.until(activity::isFinishing);
        File[] gif = saved(".gif");
        assertEquals(1, gif.length);
        // Every GIF file starts with the ASCII signature GIF87a or GIF89a, so the first four bytes
        // must read GIF8.
        assertEquals("GIF8", new String(Files.readAllBytes(gif[0].toPath()), 0, 4, "US-ASCII"));
        assertEquals("GIF已保存", ShadowToast.getTextOfLatestToast());
    }
}
