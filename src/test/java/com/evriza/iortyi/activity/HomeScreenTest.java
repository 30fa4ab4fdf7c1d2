/*
 * Checks what HomeActivity shows and where its entries lead, on a HomeFixture session with
 * backState 0. The first test counts the banner's real items and checks that the base entrance is
 * visible. It then clicks seven entry views in turn, matching each one against the activity class
 * at the same index. The second test signs in with a login whose switch turns hasBaseEntrance off
 * and expects the entrance to be gone.
 */
package com.evriza.iortyi.activity;

import android.os.Looper;
import android.view.View;

import com.Taco.tuesday.R;
import com.youth.banner.Banner;
import com.yy.base.model.ToolLoginResponse;
import com.yy.encryt_media.fragment.EncryptionHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.common.util.JsonUtils;
import app.common.util.UserSession;
import standin.server.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Home shows six banner images, the base entrance as the switch says, and opens each entry's screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeFixture.start();
        // The same backState 0 that HomeActivityTest sets where no quit ad is wanted.
        UserSession.getToolConfigResponse().getQuantificationVo().setBackState(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bannerAndEntriesOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // getRealCount counts the banner's own items, without any extra pages it adds for looping.
        assertEquals(6, ((Banner) home.findViewById(R.id.banner)).getRealCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.base_entrance).getVisibility());

        // entries and screens are parallel arrays, so the view at index i must open the class at
        // index i. Both must keep the same order and length.
        int[] entries = {R.id.ll_mould, R.id.ll_pip, R.id.ll_reverse, R.id.ll_edit, R.id.ll_speed, R.id.encrypt_ll, R.id.ah_my};
        Class<?>[] screens = {ImageJigsawActivity.class, PIPActivity.class, VideoEncryptionActivity.class,
                EditImgActivity.class, SpeedActivity.class, EncryptionHomeActivity.class, MineActivity.class};
        for (int i = 0; i < entries.length; i++) {
            home.findViewById(entries[i]).performClick();
            // Draining runs any posted click work before the intent is read. Each read takes the
            // intent off the list, so every pass sees only its own.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void baseEntranceIsGoneWhenTheSwitchSaysSo() {
        // This login carries only the switch and no userVo, so the entrance follows the switch
        // alone.
        UserSession.setToolLoginResponse(JsonUtils.parse("{\"toolSwitchVo\":{\"hasBaseEntrance\":false}}", ToolLoginResponse.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(View.GONE, home.findViewById(R.id.base_entrance).getVisibility());
    }
}
