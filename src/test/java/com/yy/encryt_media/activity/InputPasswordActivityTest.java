/*
 * Walks InputPasswordActivity through first use and later uses. The first two entries must match
 * before the password is stored in PrefManager. A matching pair opens PrivateSpaceActivity with
 * the media type passed on, and counts one use for non-VIP user 7. A second screen then asks for
 * the stored password and rejects a wrong one. It lets the user in after they become VIP, without
 * adding to the count.
 */
package com.yy.encryt_media.activity;

import android.content.Intent;

import com.yy.encryt_media.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.util.PrefManager;
import app.common.util.UserSession;

import static com.yy.encryt_media.EncFixture.*;
import static org.junit.Assert.*;

/** The first use sets the password twice, later uses check it; a success opens the albums. */
@RunWith(RobolectricTestRunner.class)
public class InputPasswordActivityTest {

    private static Intent enter(InputPasswordActivity screen, String password) {
        screen.pwEt.setText(password);
        screen.findViewById(R.id.pw_confirm).performClick();
        // Returns the screen the entry started, or null when the entry only moved to the next step
        // or was refused.
        return next();
    }

    @Test
    public void setTwiceThenCheckedAndNonVipUsesCounted() {
        user(0, 10);
        Intent intent = route("/encryt/INPUT_PW", 1);
        InputPasswordActivity screen = Robolectric.buildActivity(InputPasswordActivity.class, intent).setup().get();
        assertEquals("请设置密码", screen.titleTv.getText().toString());
        assertNull(enter(screen, "1234"));
        assertEquals("请再次输入密码", screen.titleTv.getText().toString());
        assertNull(enter(screen, "4321"));
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // A mismatch stores nothing, so the stored key still falls back to the empty default.
        assertEquals("", PrefManager.getInstance().getString(PrefManager.PrefKeys.USERPWDKEY, ""));

        // The pair is entered again in full, and the test checks the screen opened by the second
        // entry.
        enter(screen, "1234");
        Intent spaces = enter(screen, "1234");
        assertEquals(PrivateSpaceActivity.class.getName(), target(spaces));
        assertEquals(1, spaces.getIntExtra("encryt_arouter_key", -1));
        assertTrue(screen.isFinishing());
        // The use counter key ends in the user id 7 that user() signs in.
        assertEquals(1, PrefManager.getInstance().getInt("use_media_count_7", 0));

        screen = Robolectric.buildActivity(InputPasswordActivity.class, intent).setup().get();
        assertEquals("请输入密码", screen.titleTv.getText().toString());
        assertNull(enter(screen, "1111"));
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The user becomes VIP before the correct entry, so this use is not counted and the count
        // stays at 1.
        user(1, 10);
        assertEquals(PrivateSpaceActivity.class.getName(), target(enter(screen, "1234")));
        assertEquals(1, PrefManager.getInstance().getInt("use_media_count_7", 0));
        assertTrue(UserSession.canUseMedia());
    }
}
