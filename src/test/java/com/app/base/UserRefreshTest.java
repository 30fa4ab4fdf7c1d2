/*
 * Tests UserInfoManager's refresh by recording every LoginStateEvent posted on the default
 * EventBus. With the tool type, one retryRefresh yields three events as the main looper is
 * advanced, and the server's answer is merged into the tool session. With the social type it
 * yields one event, updates the social session and leaves the tool session alone, and no further
 * event arrives after three more seconds.
 */
package com.app.base;

import android.os.Looper;

import com.yy.base.model.socialMo.GoSocialUserDetailResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.common.util.JsonUtils;
import app.common.util.UserSession;
import app.download.DownloadConfig;
import app.download.event.LoginStateEvent;
import app.download.share.UserInfoManager;
import app.download.type.PackageInitType;
import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** User detail is merged into the session of the package's type; non-VIP answers retry twice in all. */
@RunWith(RobolectricTestRunner.class)
public class UserRefreshTest extends AccountFixture {
    private final List<LoginStateEvent> events = new ArrayList<>();

    @Subscribe
    public void onLoginState(LoginStateEvent event) {
        events.add(event);
    }

    @Before
    public void register() {
        // Registering per test and unregistering afterwards keeps events from other tests out of
        // the list.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void nonVipAnswersShareTwoRetriesAndFollowThePackageType() throws Exception {
        // The server's answer for t7 now carries hasBaseEntrance instead of the fixture's
        // hasVipEntrance, so reading it from the session proves the answer was merged.
        server.store.put("user:t7", "{\"userVo\":{\"userId\":7,\"vip\":0},\"userTokenVo\":{\"token\":\"t7\"},\"toolSwitchVo\":{\"hasBaseEntrance\":true}}");
        UserInfoManager manager = new UserInfoManager();
        manager.initListeners();
        manager.retryRefresh();
        // By the first event the merged switch flag is already visible in the tool session.
        awaitEvents(1);
        assertTrue(UserSession.getToolLoginResponse().getToolSwitchVo().isHasBaseEntrance());
        // Events 2 and 3 are the later refreshes, reached as awaitEvents advances the main looper
        // by 2 seconds.
        awaitEvents(2);
        awaitEvents(3);

        String social = "{\"userVo\":{\"userId\":8,\"vip\":0},\"userTokenVo\":{\"token\":\"t8\"}}";
        // Only the server's copy gets vipEndTime: replace turns "vip":0} into
        // "vip":0,"vipEndTime":5}, so finding 5 in the session proves the social answer was
        // merged.
        server.store.put("user:t8", social.replace("0}", "0,\"vipEndTime\":5}"));
        UserSession.setSocialLoginResponse(JsonUtils.parse(social, GoSocialUserDetailResponse.class));
        DownloadConfig.updateType = PackageInitType.SOCIAL_TYPE;
        manager.retryRefresh();
        awaitEvents(4);
        assertEquals(5L, (long) UserSession.getSocialLoginResponse().getUserVo().getVipEndTime());
        // The tool session still holds user 7, so the social refresh did not touch it.
        assertEquals(7, UserSession.getToolLoginResponse().getUserVo().getUserId());
        // Advancing 3 seconds and waiting, then asserting the count is still 4, shows the social
        // refresh scheduled no further attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(300);
        awaitEvents(4);
    }

    private void awaitEvents(int count) throws Exception {
        // The looper is advanced only when events are missing, so an already met count is not
        // followed by extra scheduled work; the final assertEquals also catches overshoot.
        if (events.size() < count) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        }
        Idle.until(() -> events.size() >= count);
        assertEquals(count, events.size());
    }
}
