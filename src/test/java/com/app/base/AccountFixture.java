/*
 * Base for Robolectric account tests. Before each test it starts the local API server, points the
 * app's API URL at it, selects the tool package type and config, resets the database, and signs in
 * user 7 both on the server and in UserSession. Because the same JSON is stored under "user:t7",
 * server requests with token t7 see that user. After each test it restores the tool type and stops
 * the server. The static helpers click a view and read the activity that a click started.
 */
package com.app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.yy.base.base_network.UrlValueUtils;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import app.common.data.local.DaoManager;
import app.common.util.JsonUtils;
import app.common.util.UserSession;
import app.download.DownloadConfig;
import app.download.type.PackageInitType;
import standin.server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The settings tests' start: the API stand-in, the config and a signed-in user it knows by token t7. */
public abstract class AccountFixture {
    protected ApiServer server;

    @Before
    public void startServerAndSignIn() throws Exception {
        server = ApiServer.start();
        UrlValueUtils.setApiUrl(server.url());
        DownloadConfig.updateType = PackageInitType.TOOL_TYPE;
        UserSession.setToolConfigResponse(JsonUtils.parse("{\"configVo\":{\"logoutTitle\":\"注销账号\"}}", ToolInitDataResponse.class));
        // Resetting the database keeps rows written by earlier tests out of this one.
        DaoManager.getInstance().reset();
        String json = "{\"userVo\":{\"userId\":7,\"vip\":0,\"vipEndTime\":1767268800000},"
                + "\"userTokenVo\":{\"token\":\"t7\"},\"toolSwitchVo\":{\"hasVipEntrance\":true}}";
        // The server stores users under "user:" plus their token, the same key form that
        // LoginActivityTest looks up.
        server.store.put("user:t7", json);
        UserSession.setToolLoginResponse(JsonUtils.parse(json, ToolLoginResponse.class));
    }

    @After
    public void stopServer() {
        DownloadConfig.updateType = PackageInitType.TOOL_TYPE;
        server.stop();
    }

    public static Intent click(Activity activity, int id) {
        // Idling before the click runs pending posts so the view is ready; idling after lets work
        // posted by the click run before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return started();
    }

    public static Intent started() {
        // Returns null when no activity was started, which tests use to assert that a click
        // navigated nowhere; Robolectric also removes the intent it returns from its queue.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
