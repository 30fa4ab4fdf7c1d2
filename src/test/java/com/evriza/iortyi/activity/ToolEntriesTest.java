package com.evriza.iortyi.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.Taco.tuesday.R;
import com.ja.eoito.activity.LinesActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.yy.yy_edit_video.activity.PIPVideoActivity;
import com.yy.yy_edit_video.activity.PicInPicActivity;
import com.yy.yy_edit_video.activity.ReverseActivity;
import com.yy.yy_edit_video.activity.TransformGifActivityVideoEdit;
import com.yy.yy_image_editor.EditorImageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;

import app.common.util.UserSession;
import standin.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Each entry asks for storage, opens the app's gallery and hands the picked file to its screen. */
@RunWith(RobolectricTestRunner.class)
public class ToolEntriesTest {
    /**
     * Both storage permissions are granted to the application before each pick, and the refusal
     * test answers with one denial per entry of this array.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeFixture.start();
        UserSession.getToolConfigResponse().getQuantificationVo().setBackState(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, and idling the main looper
     * afterwards runs whatever those steps posted.
     */
    private static Activity open(Class<? extends Activity> screen) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void click(Activity activity, int id) {
        // Zeroing the static lastClickTime keeps DoubleUtils' timing check from treating a click
        // made soon after an earlier one as a repeat and dropping it.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void picks(Class<? extends Activity> screen, int button, Class<?> target, String key) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        Activity activity = open(screen);
        click(activity, button);
        // Reading the gallery intent here also removes it from the queue, so the read after the
        // pick sees only the editor launch.
        assertNotNull(activity.getPackageManager().resolveActivity(shadowOf(activity).getNextStartedActivity(), 0));
        LocalMedia picked = new LocalMedia();
        picked.setRealPath("/sdcard/DCIM/picked.mp4");
        // The click left its callback in this static listener, and calling onResult with a single
        // item stands in for the user picking one file.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(picked));
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(target.getName(), next.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/picked.mp4", next.getStringExtra(key));
    }

    @Test
    public void gifEntry() {
        picks(ImageJigsawActivity.class, R.id.tv_start, TransformGifActivityVideoEdit.class, "videoPath");
    }

    @Test
    public void pipEntry() {
        picks(PIPActivity.class, R.id.tv_start, PicInPicActivity.class, "videoPath");
    }

    @Test
    public void speedEntry() {
        picks(SpeedActivity.class, R.id.tv_start, PIPVideoActivity.class, "videoPath");
    }

    @Test
    public void reverseEntry() {
        picks(VideoEncryptionActivity.class, R.id.tv_start, ReverseActivity.class, "videoPath");
    }

    @Test
    public void editEntry() {
        picks(EditImgActivity.class, R.id.tv_start, EditorImageActivity.class, "imagePath");
    }

    @Test
    public void linesEntryFromItsScreenAndFromHome() {
        // Both picks run in one test, and the second is made after the second click, so it reaches
        // whatever listener that click installed.
        picks(ImageWaterActivity.class, R.id.tv_start, LinesActivity.class, "imagePath");
        picks(HomeActivity.class, R.id.ll_water, LinesActivity.class, "imagePath");
    }

    @Test
    public void refusedStorageShowsTheToastAndOpensNothing() {
        Activity activity = open(SpeedActivity.class);
        click(activity, R.id.tv_start);
        // Clears any intent already queued so that the final null check covers only what happens
        // after the denial.
        shadowOf(activity).getNextStartedActivity();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请允许访问外部存储权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
