/*
 * Setup shared by the private-space tests. user signs in tool-type user 7 with a given VIP flag
 * and folder limit, then resets the database. route navigates through ARouter and returns the
 * Intent it started once the main looper has drained. next and target read the started screen, so
 * tests can assert where a tap led.
 */
package com.yy.encryt_media;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;

import org.robolectric.RuntimeEnvironment;

import app.common.data.local.DaoManager;
import app.common.util.JsonUtils;
import app.common.util.UserSession;
import app.download.DownloadConfig;
import app.download.type.PackageInitType;

import static org.robolectric.Shadows.shadowOf;

/** Shared start of the private-space tests: a signed-in user, the folder limit, a fresh database. */
public class EncFixture {

    public static void user(int vip, int folderMaxNum) {
        // The package type is set so that UserSession reads the tool login set on the next line.
        DownloadConfig.updateType = PackageInitType.TOOL_TYPE;
        UserSession.setToolLoginResponse(JsonUtils.parse("{\"userVo\":{\"userId\":7,\"vip\":" + vip + "}}", ToolLoginResponse.class));
        UserSession.setToolConfigResponse(JsonUtils.parse("{\"configVo\":{\"folderMaxNum\":" + folderMaxNum + "}}", ToolInitDataResponse.class));
        // Every call to user resets the database. Tests that insert rows themselves call reset
        // again before opening a screen.
        DaoManager.getInstance().reset();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the last navigation or click started, or null. */
    public static Intent next() {
        // Draining the main looper first lets posted navigation run, so its Intent is recorded. A
        // null result means nothing was started.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static Intent route(String path, int mediaType) {
        // The media type travels as the encryt_arouter_key extra, which the password screen passes
        // on to the album list.
        ARouter.getInstance().build(path).withInt("encryt_arouter_key", mediaType).navigation();
        return next();
    }

    public static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
