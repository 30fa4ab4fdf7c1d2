/*
 * Drives teenager mode from start to finish. The setup screen stores a password only when both
 * entries match. The close screen clears the password only when the stored one is entered. A
 * MineActivity built at the start is read after each step, and its label must show the current
 * state without being rebuilt. The click helper and the signed-in account come from
 * AccountFixture, which this test extends.
 */
package com.lj.module_teenager.activity;

import com.Taco.tuesday.R;
import com.app.base.AccountFixture;
import com.evriza.iortyi.activity.MineActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.util.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Teenager mode is set with a password entered twice and closed with it. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerActivityTest extends AccountFixture {

    @Test
    public void openThenCloseTeenagerMode() {
        // MineActivity is built before the other screens so the asserts can later read its label
        // after they finish.
        MineActivity mine = Robolectric.buildActivity(MineActivity.class).setup().get();
        TeenagerActivity open = Robolectric.buildActivity(TeenagerActivity.class).setup().get();
        open.pwdEt.setText("1234");
        open.pwdAgainEt.setText("1243");
        click(open, R.id.teenager_confirm_tv);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // When no password is stored the session reports an empty string, not null, and a mismatch
        // must leave it that way.
        assertEquals("", UserSession.getTeenagerPassword());

        open.pwdAgainEt.setText("1234");
        click(open, R.id.teenager_confirm_tv);
        assertEquals("1234", UserSession.getTeenagerPassword());
        assertTrue(open.isFinishing());
        assertEquals("退出", mine.binding.amTeenageTv.getText().toString());

        CloseTeenagerActivity close = Robolectric.buildActivity(CloseTeenagerActivity.class).setup().get();
        close.pwdEt.setText("4321");
        click(close, R.id.teenager_confirm_tv);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // A wrong password keeps the close screen open so the user can try again.
        assertFalse(close.isFinishing());

        close.pwdEt.setText("1234");
        click(close, R.id.teenager_confirm_tv);
        assertEquals("", UserSession.getTeenagerPassword());
        assertTrue(close.isFinishing());
        assertEquals("未开启", mine.binding.amTeenageTv.getText().toString());
    }
}
