/*
 * Resets the static download state, starts an ApiServer, and fills UserSession the way the
 * launcher would. The config comes from config.json with ${server} replaced by the server's URL.
 * The update type is set to the tool type, and a non-VIP user is signed in. The caller owns the
 * returned server and must stop it.
 */
package com.evriza.iortyi.activity;

import androidx.core.content.FileProvider;

import com.yy.base.base_network.UrlValueUtils;
import com.yy.base.model.ToolInitDataResponse;
import com.yy.base.model.ToolLoginResponse;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Scanner;

import org.robolectric.util.ReflectionHelpers;

import app.common.util.JsonUtils;
import app.common.util.UserSession;
import app.download.DownloadConfig;
import app.download.type.PackageInitType;
import app.update.download.UpdateManager;
import standin.server.ApiServer;

/**
 * The session the launcher leaves behind: the stand-in's config and a signed-in non-VIP user; no
 * download left over from an earlier test (FileProvider keeps its roots statically).
 */
class HomeFixture {

    static ApiServer start() throws Exception {
        // UpdateManager's install flag and downloaded file are static, so without this reset they
        // would carry over from one test to the next.
        UpdateManager.installLaunched = false;
        UpdateManager.downloadedFile = null;
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        ApiServer server = ApiServer.start();
        UrlValueUtils.setApiUrl(server.url());
        try (InputStream in = ApiServer.class.getResourceAsStream("config.json")) {
            // The \A delimiter makes next() return the whole stream as a single token.
            String json = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
            // Every ${server} placeholder becomes the live server's URL, so the addresses in the
            // config reach this server.
            UserSession.setToolConfigResponse(JsonUtils.parse(json.replace("${server}", server.url()), ToolInitDataResponse.class));
        }
        DownloadConfig.updateType = PackageInitType.TOOL_TYPE;
        signIn(0);
        return server;
    }

    /**
     * vip is written into the JSON as given: 0 in start and 1 in the VIP test. userId is always 7
     * and hasBaseEntrance is always true.
     */
    static void signIn(int vip) {
        UserSession.setToolLoginResponse(JsonUtils.parse("{\"userVo\":{\"userId\":7,\"vip\":" + vip
                + "},\"toolSwitchVo\":{\"hasBaseEntrance\":true}}", ToolLoginResponse.class));
    }
}
