/*
 * Tests AddWaterActivity, which lays text labels over a video and saves them. Before each test,
 * the screen is opened by route on a new six-second clip and its VideoView is reported prepared at
 * 6000 ms. A label is typed in a preview panel, styled with size and colour buttons, and added to
 * contentLayout. Done writes the label layer as a PNG the size of the video. One test opens a
 * second screen it never prepares, to show that Done does nothing until then.
 */
package com.yy.yy_edit_video.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.yy.yy_edit_video.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import testsupport.Idle;

import static com.yy.yy_edit_video.VideoFixture.*;
import static org.junit.Assert.*;

/** Text labels on the video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddWaterActivityTest {
    private AddWaterActivity activity;

    @Before
    public void openByRoute() throws Exception {
        String path = video(6);
        activity = open("/yy_edit_video/add_water_video_activity", path, AddWaterActivity.class);
        // Done needs the prepared player, so the video size is known before any test presses it.
        prepared(activity.binding.videoView, path, 6000);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private void addLabel(String text) {
        click(R.id.ll_add_water);
        activity.binding.contentEdit.setText(text);
        click(R.id.tv_add);
    }

    @Test
    public void labelLayerIsSavedAsPngOfTheVideoSize() throws Exception {
        click(R.id.ll_add_water);
        assertEquals(View.VISIBLE, activity.binding.previewLayout.getVisibility());
        // Add with no text is refused and adds no label.
        click(R.id.tv_add);
        assertEquals("请输入水印文字", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.binding.contentLayout.getChildCount());

        activity.binding.contentEdit.setText("Hi");
        // The preview follows the edit field as text is set.
        assertEquals("Hi", activity.binding.previewText.getText().toString());
        click(R.id.tv_plus);
        click(R.id.tv_plus);
        click(R.id.fl_color2);
        click(R.id.tv_add);
        // Adding a label closes the preview panel.
        assertEquals(View.GONE, activity.binding.previewLayout.getVisibility());
        TextView label = (TextView) activity.binding.contentLayout.getChildAt(0);
        assertEquals("Hi", label.getText().toString());
        // The fl_color2 tap is expected to give the label this opaque colour.
        assertEquals(0xFFFF6666, label.getCurrentTextColor());
        assertEquals(18f, activity.textSize, 0);

        click(R.id.tv_done);
        // The test waits until the screen finishes, which it does after the file is written.
        Idle.until(activity::isFinishing);
        File[] png = saved(".png");
        assertEquals(1, png.length);
        // The class runs in native graphics mode, so BitmapFactory decodes the saved PNG into real
        // pixels.
        byte[] bytes = Files.readAllBytes(png[0].toPath());
        Bitmap layer = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        assertEquals(160, layer.getWidth());
        assertEquals(120, layer.getHeight());
        // The corner pixel is 0, fully transparent, so the layer has no filled background behind
        // the labels.
        assertEquals(0, layer.getPixel(0, 0));
        assertEquals("视频已保存", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void doneBeforeTheVideoIsPreparedIsIgnored() throws Exception {
        AddWaterActivity early = open("/yy_edit_video/add_water_video_activity", video(6), AddWaterActivity.class);
        // This second screen's VideoView was never prepared.
        early.findViewById(R.id.tv_done).performClick();
        assertFalse(early.isFinishing());
        // The ignored tap does not disable the button, so Done can still be used later.
        assertTrue(early.binding.doneButton.isEnabled());
    }

    @Test
    public void atMostFiveLabelsAndUndoRemovesTheLast() {
        for (int i = 0; i < 5; i++) {
            addLabel("t" + i);
        }
        // A sixth add is refused before the preview panel opens.
        click(R.id.ll_add_water);
        assertEquals("最多添加五个", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.binding.previewLayout.getVisibility());
        // Undo removes the newest label, leaving t0 to t3.
        click(R.id.img_revert);
        assertEquals(4, activity.binding.contentLayout.getChildCount());
        assertEquals("t3", ((TextView) activity.binding.contentLayout.getChildAt(3)).getText().toString());
    }

    @Test
    public void sizeStaysWithinTenAndFifty() {
        click(R.id.ll_add_water);
        // Forty taps are more than enough to reach the cap of 50; the extra taps only repeat the
        // maximum toast.
        for (int i = 0; i < 40; i++) {
            click(R.id.tv_plus);
        }
        assertEquals(50f, activity.textSize, 0);
        assertEquals("当前已是最大字号", ShadowToast.getTextOfLatestToast());
        // Forty-five taps bring the size down to the floor of 10, and the extra taps show the
        // minimum toast.
        for (int i = 0; i < 45; i++) {
            click(R.id.tv_reduce);
        }
        assertEquals(10f, activity.textSize, 0);
        assertEquals("当前已是最小字号", ShadowToast.getTextOfLatestToast());
    }
}
