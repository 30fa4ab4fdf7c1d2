/*
 * Tests the two ways into private albums: the encryption home screen and the EncrtptionFragment
 * card. open signs in a user, opens the home by route and taps start, which shows a choice dialog.
 * A VIP goes straight to the password screen. A non-VIP is refused in teenager mode; otherwise
 * they get a VIP dialog, and payment events posted on EventBus lead to toasts. The card lets a
 * non-VIP through at first and offers VIP once two more uses are counted.
 */
package com.yy.encryt_media.fragment;

import android.app.Dialog;

import com.yy.encryt_media.R;
import com.yy.encryt_media.activity.InputPasswordActivity;
import com.yy.encryt_media.activity.SafeDesActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.util.UserSession;
import app.download.event.ActionEvent;
import app.download.event.LoginStateEvent;

import static com.yy.encryt_media.EncFixture.*;
import static org.junit.Assert.*;

/** The encryption home and its entry card let VIPs in, refuse teenager mode, offer VIP otherwise. */
@RunWith(RobolectricTestRunner.class)
public class EncryptionHomeActivityTest {
    private ActivityController<EncryptionHomeActivity> controller;
    private EncryptionHomeActivity home;

    private void open(int vip) {
        user(vip, 10);
        controller = Robolectric.buildActivity(EncryptionHomeActivity.class, route("/encryt/encryption_home_activity", 0)).setup();
        home = controller.get();
        // The looper is drained before the tap so the screen has finished starting.
        idle();
        home.findViewById(R.id.start_tv).performClick();
    }

    @Test
    public void vipPicksPicturesAndReachesPassword() {
        open(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog that start shows is the screen's own encryptionDialog field.
        assertSame(home.encryptionDialog, dialog);
        dialog.findViewById(R.id.encrypt_pic_atv).performClick();
        assertEquals(InputPasswordActivity.class.getName(), target(next()));
        // The choice dialog stays open after it has started the password screen.
        assertTrue(dialog.isShowing());

        home.findViewById(R.id.mDesIv).performClick();
        assertEquals(SafeDesActivity.class.getName(), target(next()));
        home.findViewById(R.id.close_iv).performClick();
        assertTrue(home.isFinishing());
        // Destroying the screen ends its EventBus registration before the next test.
        controller.destroy();
    }

    @Test
    public void nonVipIsRefusedInTeenagerModeElseOfferedVip() {
        // A non-empty teenager password puts the session in teenager mode.
        UserSession.setTeenagerPassword("1234");
        open(0);
        home.encryptionDialog.findViewById(R.id.encrypt_video_atv).performClick();
        assertEquals("该模式下暂不支持使用", ShadowToast.getTextOfLatestToast());
        // In that mode the VIP dialog is never created.
        assertNull(home.vipDialog);

        UserSession.setTeenagerPassword("");
        home.encryptionDialog.findViewById(R.id.encrypt_video_atv).performClick();
        // Outside teenager mode, a non-VIP tap starts no screen and shows the VIP dialog instead.
        assertNull(next());
        assertTrue(home.vipDialog.isShowing());

        // Each row is an ActionEvent code, the payment toast expected for it, and the membership
        // toast that must come last. A code of 0 succeeds, while -1 and -2 both end in failure.
        String[][] results = {{"0", "支付成功", "开通会员成功"}, {"-1", "支付失败", "开通会员失败"}, {"-2", "支付取消", "开通会员失败"}};
        for (String[] result : results) {
            int shown = ShadowToast.shownToastCount();
            EventBus.getDefault().post(new ActionEvent(Integer.parseInt(result[0]), ""));
            // Each event shows exactly two toasts: the payment result, then the membership result.
            assertEquals(shown + 2, ShadowToast.shownToastCount());
            assertTrue(ShadowToast.showedToast(result[1]));
            assertEquals(result[2], ShadowToast.getTextOfLatestToast());
        }
        // A login state event of true closes the VIP dialog.
        EventBus.getDefault().post(new LoginStateEvent(true));
        assertFalse(home.vipDialog.isShowing());
        controller.destroy();
        // After destroy, the home must no longer be registered on EventBus.
        assertFalse(EventBus.getDefault().isRegistered(home));
    }

    @Test
    public void cardLetsTwoFreeUsesThroughThenOffersVip() {
        user(0, 10);
        SafeDesActivity host = Robolectric.buildActivity(SafeDesActivity.class).setup().get();
        EncrtptionFragment card = new EncrtptionFragment();
        // The media type is set before the fragment is added, so the card's label shows the
        // picture type.
        card.mediaType = 1;
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        assertEquals("进入私密图片", card.binding.enterTv.getText().toString());

        card.binding.enterTv.performClick();
        // The first non-VIP tap goes through, with the media type on the Intent.
        assertEquals(1, next().getIntExtra("encryt_arouter_key", -1));
        UserSession.incrementUseMediaCount();
        UserSession.incrementUseMediaCount();
        // After two counted uses, the tap starts nothing and the card's VIP dialog is shown
        // instead.
        card.binding.enterTv.performClick();
        assertNull(next());
        assertTrue(card.vipDialog.isShowing());
    }
}
