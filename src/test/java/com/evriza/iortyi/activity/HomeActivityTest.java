/*
 * Exercises HomeActivity's back key, its start and quit ads, the teenager prompt and the teenager
 * countdown. Each test gets a fresh ApiServer and a signed-in non-VIP session from HomeFixture.
 * home builds the page and drains the main looper so that posted work such as ads and dialogs has
 * run. back sends a single back key-down and drains the looper again. ad looks up the fragment
 * tagged adFragment. Tests that expect the plain double press set backState 0.
 */
package com.evriza.iortyi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.Taco.tuesday.R;
import com.kjdhf.youyu_download_module.dialog.AdFragment;
import com.lj.module_teenager.activity.CloseTeenagerActivity;
import com.lj.module_teenager.activity.TeenagerActivity;
import com.lj.module_teenager.dialog.TeenagerDlg;
import com.lj.module_teenager.manager.TeenagerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import app.common.util.UserSession;
import app.update.download.UpdateManager;
import standin.server.ApiServer;
import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The back key, the quit and start ads, and the teenager prompt on the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeFixture.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Draining runs what creation posted, so ads and dialogs exist before the test looks for
        // them.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void back(HomeActivity home) {
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdFragment ad(HomeActivity home) {
        return (AdFragment) home.getSupportFragmentManager().findFragmentByTag("adFragment");
    }

    @Test
    public void secondBackWithinTwoSecondsClosesEveryScreen() {
        // With backState 0 the back key gets no quit ad and goes to the double-press toast.
        UserSession.getToolConfigResponse().getQuantificationVo().setBackState(0);
        // A second open screen shows that the exit closes more than home.
        EditImgActivity other = Robolectric.buildActivity(EditImgActivity.class).setup().get();
        HomeActivity home = home();

        back(home);
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
        assertTrue(other.isFinishing());
    }

    @Test
    public void backAfterTheWindowOnlyWarnsAgain() {
        UserSession.getToolConfigResponse().getQuantificationVo().setBackState(0);
        HomeActivity home = home();
        back(home);
        // Moving the first press back 2001 ms puts the next press just past the two-second window.
        // That press warns again instead of closing, which makes two toasts in all.
        home.lastBackPressTime -= 2001;
        back(home);
        assertFalse(home.isFinishing());
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void nonVipGetsStartAdsThatSurviveRecreationAndQuitAdsReportedAndTheQuitAdsExitClosesTheApp() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // A non-VIP session gets a start ad as soon as home is up.
        assertNotNull(ad(controller.get()));
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity home = controller.get();
        int shown = 0;
        // Every AdFragment present after recreation must still show its dialog. Each one is closed
        // through ad_close and counted.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AdFragment) {
                assertTrue(((AdFragment) fragment).getDialog().isShowing());
                fragment.requireView().findViewById(R.id.ad_close).performClick();
                shown++;
            }
        }
        assertTrue(shown > 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Once they are all closed, nothing is left under the adFragment tag.
        assertNull(ad(home));

        // backState was not set here, so back opens the quit ad.
        back(home);
        AdFragment quit = ad(home);
        assertNotNull(quit);
        ((ViewGroup) quit.requireView().findViewById(R.id.ad_targets)).getChildAt(0).performClick();
        // The recreated home shows (and reports) its start ad once more.
        List<?> reports = Idle.until(() -> {
            // The wait returns null until exactly four reports are stored.
            List<?> sent = (List<?>) server.store.get("adReports");
            return sent != null && sent.size() == 4 ? sent : null;
        });
        // Three of the four reports must be these exact strings.
        assertTrue(reports.containsAll(Arrays.asList("1/1/3101", "2/1/3101", "2/2/3101")));
        // Clicking the first ad target starts a download that ends as an .apk in downloadedFile,
        // and the quit ad is gone.
        assertTrue(Idle.until(() -> UpdateManager.downloadedFile).getName().endsWith(".apk"));
        assertNull(ad(home));

        back(home);
        // A second back brings the quit ad again; only its exit button finishes home.
        assertFalse(home.isFinishing());
        ad(home).requireView().findViewById(R.id.ad_exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void adGateSendsVipAndMissingAdConfigToTheDoublePress() {
        // With vip 1 there is no ad at all, and back goes straight to the double-press toast.
        HomeFixture.signIn(1);
        HomeActivity vip = home();
        assertNull(ad(vip));
        back(vip);
        assertNull(ad(vip));
        assertEquals("再点击一次退出应用程序", ShadowToast.getTextOfLatestToast());

        HomeFixture.signIn(0);
        // With no QuantificationVo, a non-VIP user gets no quit ad either.
        UserSession.getToolConfigResponse().setQuantificationVo(null);
        HomeActivity plain = home();
        back(plain);
        assertNull(ad(plain));
    }

    @Test
    public void teenagerPromptOncePerDayOpensTheTeenagerPage() {
        UserSession.getToolConfigResponse().getQuantificationVo().setBackState(0);
        HomeActivity home = home();
        // With no teenager password set, the first home of the day shows TeenagerDlg.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TeenagerDlg);
        dialog.findViewById(R.id.teenager_open).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TeenagerActivity.class.getName(), next.getComponent().getClassName());

        // After the reset, a second home on the same day shows no prompt, so the once-a-day mark
        // outlives the first activity.
        ShadowDialog.reset();
        home();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void teenagerPasswordStartsTheUseCountdownInstead() {
        UserSession.getToolConfigResponse().getQuantificationVo().setBackState(0);
        // With a password set, no prompt appears. After USE_LIMIT_MILLIS of main-looper time,
        // CloseTeenagerActivity is started from the application.
        UserSession.setTeenagerPassword("1234");
        HomeActivity home = home();
        assertNull(ShadowDialog.getLatestDialog());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TeenagerManager.USE_LIMIT_MILLIS));
        Intent next = shadowOf(home.getApplication()).getNextStartedActivity();
        assertEquals(CloseTeenagerActivity.class.getName(), next.getComponent().getClassName());
    }
}
