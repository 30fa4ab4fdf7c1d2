/*
 * Runs the app from LauncherActivity against a local ApiServer and checks three things: home is
 * started, UserSession holds the config, the init data and a sign-in token, and the visible text
 * of home can be printed. Before each test, both IconUrls fields point at the server's /address
 * path and the application's onCreate runs again so that startup reads those addresses. After each
 * test the server stops. describe walks the home window's view tree depth first and collects the
 * text of each visible view.
 */
package com.evriza.iortyi;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evriza.iortyi.activity.HomeActivity;
import com.evriza.iortyi.activity.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.util.UserSession;
import app.download.IconUrls;
import standin.server.ApiServer;
import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The app started from its launcher, against the API stand-in; prints what home shows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ApiServer server;

    @Before
    public void pointAddressesAtStandIn() throws Exception {
        server = ApiServer.start();
        IconUrls.primaryIconUrl = server.url() + "/address";
        IconUrls.secondaryIconUrl = server.url() + "/address";
        // Robolectric created the application before the addresses changed, so onCreate is run
        // again by hand after setting them.
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void launcherLoadsConfigSignsInAndOpensHome() throws Exception {
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The launcher starts home through asynchronous work, so the started intent is awaited
        // through Idle.until rather than read once.
        Intent home = Idle.until(() -> shadowOf(launcher).getNextStartedActivity());

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Each of the three startup answers must have been stored: the tool config, the init data
        // and the login token.
        assertNotNull(UserSession.getToolConfigResponse().getConfigVo());
        assertNotNull(UserSession.getConfigResponse().getInitDataVo());
        assertNotNull(UserSession.getToolLoginResponse().getUserTokenVo().getToken());

        // Home is built from the very intent the launcher sent, so any extras it carries arrive.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        StringBuilder screen = new StringBuilder();
        describe(activity.getWindow().getDecorView(), screen);
        // Output only; nothing about the printed screen is asserted.
        System.out.println("== " + activity.getTitle() + " ==\n" + screen);
    }

    /**
     * Appends the text of each visible TextView, one per line, in child order. A view that isn't
     * VISIBLE is skipped along with its whole subtree, and empty texts add nothing. For example, a
     * visible layout holding a visible TextView "A" and a gone TextView "B" yields "A\n".
     */
    private static void describe(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
