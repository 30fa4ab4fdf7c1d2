/*
 * Robolectric tests of the login screens against the server set up by AccountFixture. The first
 * test clears the session, taps login, waits for HomeActivity to start, and checks that the
 * session now holds a new token, not the fixture's t7, for which the server stored user JSON. The
 * second test taps verify with no phone number and checks that nothing starts and the prompt toast
 * appears.
 */
package com.dasc.module_login_register.activity;

import android.content.Intent;

import com.Taco.tuesday.R;
import com.app.base.AccountFixture;
import com.evriza.iortyi.activity.HomeActivity;
import com.yy.base.model.ToolLoginResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.util.UserSession;
import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Signing in stores the stand-in's answer and returns home. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends AccountFixture {

    @Test
    public void signingInStoresTheUserAndGoesHome() throws Exception {
        // An empty response replaces the fixture's login, so any token read afterwards must come
        // from this sign-in.
        UserSession.setToolLoginResponse(new ToolLoginResponse());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_tv).performClick();
        // Sign-in finishes asynchronously, so started() is polled until it returns an intent.
        Intent home = Idle.until(AccountFixture::started);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        String token = UserSession.getToolLoginResponse().getUserTokenVo().getToken();
        assertNotNull(server.store.get("user:" + token));
        assertNotEquals("t7", token);
    }

    @Test
    public void verifyingAPhoneNeedsTheNumber() {
        VerifyPhoneActivity verify = Robolectric.buildActivity(VerifyPhoneActivity.class).setup().get();
        // null means the tap started no activity.
        assertNull(click(verify, R.id.login_tv));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
    }
}
