/*
 * Tests the parameter maps built from UserSession. commonParam carries channel, version and
 * package fields, and includes uniqueId only when a config is known. updateCommonParam always
 * sends uniqueId, as "0" when unknown, together with a mode type. userInfo takes the tool or the
 * social login, depending on DownloadConfig.updateType. Each test starts with the session fields
 * cleared, so a login or config from an earlier test cannot leak in.
 */
package com.yy.base.base_network;

import com.yy.base.model.ConfigResponse;
import com.yy.base.model.ToolLoginResponse;
import com.yy.base.model.socialMo.GoSocialUserDetailResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import app.common.util.JsonUtils;
import app.common.util.UserSession;
import app.download.DownloadConfig;
import app.download.type.PackageInitType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonParamsTest {

    @Before
    public void clearSession() {
        // These are static fields. Without this reset, a config or login set in one test would
        // still be seen by the next.
        UserSession.configResponse = null;
        UserSession.toolLoginResponse = null;
        UserSession.socialLoginResponse = null;
    }

    @Test
    public void uniqueIdIsLeftOutOfCommonParamsButSentAsZeroInDirectParams() {
        Map<String, String> common = CommonParams.commonParam();
        assertFalse(common.containsKey("uniqueId"));
        assertEquals("taco", common.get("channel"));
        assertEquals("taco", common.get("appChannel"));
        assertEquals("10", common.get("version"));
        assertEquals("0", common.get("packId"));
        assertEquals("com.Taco.tuesday", common.get("packName"));

        // The two maps differ: this one has no channel but always has uniqueId and modeType.
        Map<String, String> direct = CommonParams.updateCommonParam();
        assertEquals("0", direct.get("uniqueId"));
        assertEquals("1", direct.get("modeType"));
        assertFalse(direct.containsKey("channel"));
    }

    @Test
    public void storedConfigGivesTheUniqueId() {
        UserSession.setConfigResponse(JsonUtils.parse("{\"initDataVo\":{\"uniqueId\":42}}", ConfigResponse.class));
        // The in-memory field is cleared right after the set. The two asserts can then only pass
        // if the id is read back from what setConfigResponse stored.
        UserSession.configResponse = null;
        assertEquals("42", CommonParams.commonParam().get("uniqueId"));
        assertEquals("42", CommonParams.updateCommonParam().get("uniqueId"));
    }

    @Test
    public void userInfoFollowsThePackageTypeAndSkipsAnEmptyToken() {
        assertTrue(CommonParams.userInfo().isEmpty());
        // The token is empty, so it is left out and the map holds only the user id, printing as
        // {userId=5}.
        UserSession.setToolLoginResponse(JsonUtils.parse("{\"userVo\":{\"userId\":5},\"userTokenVo\":{\"token\":\"\"}}", ToolLoginResponse.class));
        assertEquals("{userId=5}", CommonParams.userInfo().toString());

        UserSession.setSocialLoginResponse(JsonUtils.parse("{\"userVo\":{\"userId\":6},\"userTokenVo\":{\"token\":\"s6\"}}", GoSocialUserDetailResponse.class));
        // Switching the package type makes userInfo read the social login, even though the tool
        // login is still set.
        DownloadConfig.updateType = PackageInitType.SOCIAL_TYPE;
        Map<String, String> social = CommonParams.userInfo();
        assertEquals("6", social.get("userId"));
        assertEquals("s6", social.get("token"));
    }
}
