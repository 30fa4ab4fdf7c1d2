/*
 * Robolectric tests for UserSession: a stored login response is reloaded once the in-memory copy
 * is null, the VIP flag is read from storage, and a non-VIP user may use media twice. Each test
 * begins with no cached response and the tool package type.
 */
package app.common.util;

import com.yy.base.model.ToolLoginResponse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.DownloadConfig;
import app.download.type.PackageInitType;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Before
    public void clearSession() {
        // Clearing the static cache makes the getters read the persisted copy.
        UserSession.toolLoginResponse = null;
        DownloadConfig.updateType = PackageInitType.TOOL_TYPE;
    }

    private static void store(int vip) {
        UserSession.setToolLoginResponse(JsonUtils.parse("{\"userVo\":{\"userId\":9,\"vip\":" + vip + "},\"userTokenVo\":{\"token\":\"t9\"}}", ToolLoginResponse.class));
        // Nulling the cache right after storing acts like a restart, so the next getter has to
        // load from storage.
        UserSession.toolLoginResponse = null;
    }

    @Test
    public void storedLoginIsReloadedAfterRestart() {
        store(0);
        assertEquals(9, UserSession.getToolLoginResponse().getUserVo().getUserId());
        assertEquals("t9", UserSession.getToolLoginResponse().getUserTokenVo().getToken());
        // Setting null does not erase the stored login; the following get reloads user 9 from
        // storage.
        UserSession.setToolLoginResponse(null);
        assertEquals(9, UserSession.getToolLoginResponse().getUserVo().getUserId());
    }

    @Test
    public void vipIsReadFromTheStoreBeforeAnyGetterRan() {
        assertFalse(UserSession.isVip());
        store(1);
        assertTrue(UserSession.isVip());
        store(0);
        assertFalse(UserSession.isVip());
    }

    @Test
    public void mediaIsFreeTwicePerUser() {
        // After one use canUseMedia is still true and after the second it is false, so the limit
        // for non-VIP user 9 is two uses.
        store(0);
        UserSession.incrementUseMediaCount();
        assertTrue(UserSession.canUseMedia());
        UserSession.incrementUseMediaCount();
        assertFalse(UserSession.canUseMedia());
    }
}
