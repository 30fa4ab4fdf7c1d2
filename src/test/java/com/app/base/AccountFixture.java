package com.app.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.yy.base.base_network.UrlValueUtils;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;

import app.common.data.local.DaoManager;
import app.common.util.JsonUtils;
import app.common.util.UserSession;
import app.download.DownloadConfig;
import app.download.type.PackageInitType;
import standin.server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/** The settings tests' start: the API stand-in, the config and a user the stand-in knows. */
public class AccountFixture {

    public static ApiServer start() throws Exception {
        ApiServer server = ApiServer.start();
        UrlValueUtils.setApiUrl(server.url());
        DownloadConfig.updateType = PackageInitType.TOOL_TYPE;
        UserSession.setToolConfigResponse(JsonUtils.parse("{\"configVo\":{\"logoutTitle\":\"注销账号\",\"logoutDesc\":\"将清除全部数据\"}}", ToolInitDataResponse.class));
        DaoManager.getInstance().reset();
        return server;
    }

    public static void signIn(ApiServer server, int vip) {
        String json = "{\"userVo\":{\"userId\":7,\"vip\":" + vip + ",\"vipEndTime\":1767268800000},"
                + "\"userTokenVo\":{\"token\":\"t7\"},\"toolSwitchVo\":{\"hasVipEntrance\":true}}";
        server.store.put("user:t7", json);
        UserSession.setToolLoginResponse(JsonUtils.parse(json, ToolLoginResponse.class));
    }

    /** Clicks the view and returns the screen it started, if any. */
    public static Intent click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }
}
