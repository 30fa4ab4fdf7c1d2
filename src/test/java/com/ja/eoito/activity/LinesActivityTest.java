/*
 * Opens the text-line screen through its ARouter route on a 400 by 300 PNG filled with one known
 * colour, so the saved output can be checked pixel by pixel. The click and addText helpers settle
 * the main looper after each press, and addText opens the edit panel, types and adds, in that
 * order. The tests cover saving with text over the image, the size range, the five-text limit,
 * deletion from the list and a failed save. They read the screen's texts and textViews lists
 * alongside the text container's children.
 */
package com.ja.eoito.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ja.eoito.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Text lines over a picked image, through the route home and ImageWaterActivity use. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinesActivityTest {
    private static final int PICKED = Color.rgb(40, 90, 200);
    private LinesActivity activity;
    private File picked;

    @Before
    public void openByRoute() throws Exception {
        // The source is written to the app cache so the route can pass a real file path.
        picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        Bitmap source = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(PICKED);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ARouter.getInstance().build("/layout_module/lines_activity").withString("imagePath", picked.getPath()).navigation();
        shadowOf(Looper.getMainLooper()).idle();
        // The route only records the start, so its intent is taken from the application to build
        // the screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(LinesActivity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void addText(String text) {
        click(R.id.img_add);
        activity.binding.inputEdit.setText(text);
        click(R.id.tv_add);
    }

    @Test
    public void addedTextIsSavedOverThePickedImage() throws Exception {
        assertEquals(picked.getPath(), activity.imagePath);
        // The background is loaded after setup, so the test waits for its drawable before editing.
        Idle.until(() -> activity.binding.backgroundImage.getDrawable());
        click(R.id.img_add);
        assertEquals(View.VISIBLE, activity.binding.editPanel.getVisibility());
        activity.binding.inputEdit.setText("Hello");
        assertEquals("Hello", activity.binding.previewText.getText().toString());
        // Fourteen presses must end at 30 sp, which with steps of one puts the start at 16.
        for (int i = 0; i < 14; i++) {
            click(R.id.tv_plus);
        }
        click(R.id.fl_color5);
        click(R.id.tv_add);
        assertEquals(View.GONE, activity.binding.editPanel.getVisibility());
        TextView added = activity.textViews.get(0);
        // Added text views start at index 1 of the container because index 0 is held by another
        // child, which is why five texts make six children below.
        assertEquals(added, activity.binding.textContainer.getChildAt(1));
        // Dividing the pixel size by scaledDensity turns it back into sp.
        assertEquals(30f, added.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(R.id.tv_done);

        File[] pngs = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, pngs.length);
        Bitmap png = BitmapFactory.decodeFile(pngs[0].getPath());
        // The saved PNG is drawn at the container's width.
        assertEquals(activity.binding.textContainer.getWidth(), png.getWidth());
        int corner = png.getPixel(0, 0);
        // Each channel may differ from PICKED by up to 3, and the corner must be fully opaque.
        assertEquals(Color.red(PICKED), Color.red(corner), 3);
        assertEquals(Color.green(PICKED), Color.green(corner), 3);
        assertEquals(Color.blue(PICKED), Color.blue(corner), 3);
        assertEquals(255, Color.alpha(corner));
        boolean textDrawn = false;
        // Scans columns, then rows, for the exact text colour expected from the fl_color5 choice,
        // stopping at the first match.
        for (int x = 0; x < png.getWidth() && !textDrawn; x++) {
            for (int y = 0; y < png.getHeight() && !textDrawn; y++) {
                textDrawn = png.getPixel(x, y) == 0xFF5CE65C;
            }
        }
        assertTrue(textDrawn);
        assertEquals("图片已保存", ShadowToast.getTextOfLatestToast());
        // The first broadcast asks the media scanner to index the saved file.
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sizeStaysWithinTenAndFifty() {
        click(R.id.img_add);
        for (int i = 0; i < 40; i++) {
            click(R.id.tv_plus);
        }
        // Forty presses overshoot the top, so the size stops at 50 and the press past the limit
        // shows the maximum toast; the 45 presses down likewise stop at 10.
        assertEquals(50f, activity.textSize, 0);
        assertEquals("当前是最大字号", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 45; i++) {
            click(R.id.tv_reduce);
        }
        assertEquals(10f, activity.textSize, 0);
        assertEquals("当前是最小字号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sixthTextIsRefused() {
        for (int i = 0; i < 5; i++) {
            addText("t" + i);
        }
        click(R.id.img_add);
        assertEquals("最多添加五个", ShadowToast.getTextOfLatestToast());
        // The refused press leaves the edit panel hidden.
        assertEquals(View.GONE, activity.binding.editPanel.getVisibility());
        assertEquals(6, activity.binding.textContainer.getChildCount());
    }

    @Test
    public void deleteInListRemovesThatTextFromBothLists() {
        addText("a");
        addText("b");
        addText("c");
        // Deletes the middle entry, b, through the delete button in its own list row.
        activity.binding.textList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_line_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("a", "c"), activity.texts);
        assertEquals(3, activity.binding.textContainer.getChildCount());
        for (int i = 0; i < 2; i++) {
            // The remaining views keep their order and sit at container index i + 1, matching
            // texts.
            assertEquals(activity.texts.get(i), activity.textViews.get(i).getText().toString());
            assertEquals(activity.textViews.get(i), activity.binding.textContainer.getChildAt(i + 1));
        }
        assertEquals(2, activity.binding.textList.getAdapter().getItemCount());
    }

    @Test
    public void failedSaveKeepsScreenWithDoneEnabled() {
        addText("x");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        click(R.id.tv_done);

        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // Done is enabled again after the failure, and the screen stays open.
        assertTrue(activity.binding.doneButton.isEnabled());
        assertFalse(activity.isFinishing());
    }
}
