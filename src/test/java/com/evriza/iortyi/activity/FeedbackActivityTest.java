/*
 * Checks FeedbackActivity's submit button. A filled form clicked twice sends one record, which the
 * server keeps with the content, the contact and user id 7, and the page then finishes. An empty
 * form is refused for content first and for a blank contact next, and long content is cut to 225
 * characters. server and click come from AccountFixture.
 */
package com.evriza.iortyi.activity;

import com.Taco.tuesday.R;
import com.app.base.AccountFixture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import testsupport.Idle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Feedback is checked, sent once and kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest extends AccountFixture {

    @Test
    public void feedbackIsSentOnceAndKept() throws Exception {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        page.binding.contentEdit.setText("保存后视频没有声音");
        page.binding.contactEdit.setText("13800000000");
        click(page, R.id.tv_commit);
        // The second click comes straight after the first; the size check below holds the result
        // to a single record.
        click(page, R.id.tv_commit);

        assertEquals("提交成功，我们会尽快联系你", Idle.until(ShadowToast::getTextOfLatestToast));
        Idle.until(page::isFinishing);
        List<Map<String, String>> kept = (List<Map<String, String>>) server.store.get("feedback");
        assertEquals(1, kept.size());
        assertEquals("保存后视频没有声音", kept.get(0).get("content"));
        assertEquals("13800000000", kept.get(0).get("contact"));
        // The user id arrives as the string "7", taken from the signed-in session.
        assertEquals("7", kept.get(0).get("userId"));
    }

    @Test
    public void contentIsCheckedBeforeContactAndBothAreCapped() {
        FeedbackActivity page = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        click(page, R.id.tv_commit);
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());

        // The text is 300 copies of 'a'; the field keeps 225 of them, as checked below.
        page.binding.contentEdit.setText(new String(new char[300]).replace('\0', 'a'));
        // Three spaces count as no contact.
        page.binding.contactEdit.setText("   ");
        // Clearing the last_click_time tag resets the button's repeat-click guard, so this click
        // gets handled.
        page.binding.tvCommit.setTag(R.id.last_click_time, null);
        click(page, R.id.tv_commit);
        assertEquals("请填写联系方式", ShadowToast.getTextOfLatestToast());
        assertEquals(225, page.binding.contentEdit.length());
        // Neither refused submit sends anything.
        assertNull(server.store.get("feedback"));
    }
}
