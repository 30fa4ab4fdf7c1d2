package com.fenletec.acht.ac_activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_bean.User;
import com.fenletec.acht.ac_db.ChatUserBean;
import com.fenletec.acht.ac_db.ConversationTextBean;
import com.fenletec.acht.ac_model.UserModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import standin.server.ApiServer;

import static com.fenletec.acht.ac_activity.AchtFixture.ME;
import static com.fenletec.acht.ac_activity.AchtFixture.click;
import static com.fenletec.acht.ac_activity.AchtFixture.db;
import static com.fenletec.acht.ac_activity.AchtFixture.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AchtScreensTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AchtFixture.start();
    }

    @After
    public void tearDown() {
        UserModel.getInstance().getUser().setSign(null);
        server.stop();
    }

    /**
     * The cast throws if the view is not a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void profileShowsTheUser() {
        User user = new User();
        user.setId(50003);
        user.setNick("木木3");
        user.setBirthday("21");
        user.setConstellation("巨蟹座");
        user.setSign("想去看海");
        user.setLabellist(Arrays.asList("旅行", "电影"));
        Ac_UserActivity profile = launch(Ac_UserActivity.class, new Intent().putExtra("user", user));
        assertEquals("木木3", profile.nickTV.getText().toString());
        // The age text is the constellation, two spaces, then the birthday value followed by 岁, so
        // 巨蟹座 and 21 give 巨蟹座  21岁.
        assertEquals("巨蟹座  21岁", profile.ageTV.getText().toString());
        assertEquals(2, profile.labelGd.getAdapter().getCount());
        assertEquals("想去看海", profile.signTV.getText().toString());
        click(profile, R.id.right_iv);
        assertEquals("已举报", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void chatStoresMessagesAndUpdatesTheConversation() {
        User partner = new User();
        partner.setId(50007);
        partner.setNick("青柠7");
        // The partner row is inserted before launch, because the screen's title must come out as
        // this partner's nick.
        db().getChatUserBeanDao().insert(new ChatUserBean(partner));
        Ac_TextActivity chat = launch(Ac_TextActivity.class, new Intent().putExtra("id", 50007L));
        assertEquals("青柠7", text(chat, R.id.title_tv));
        click(chat, R.id.send_Iv);
        assertEquals("不能发送空消息!", ShadowToast.getTextOfLatestToast());
        for (String msg : new String[]{"你好", "周末一起爬山吗"}) {
            chat.messageET.setText(msg);
            click(chat, R.id.send_Iv);
        }
        // Only the two non-empty sends appear, and the refused empty one adds no item.
        assertEquals(2, chat.ImageTextrecycler.getAdapter().getItemCount());
        List<ConversationTextBean> conversations = db().getConversationTextBeanDao().loadAll();
        assertEquals(1, conversations.size());
        assertEquals("周末一起爬山吗", conversations.get(0).getLastmsg());
        // The conversation row carries the signed-in user as its id alongside the partner's nick.
        assertEquals(ME, conversations.get(0).getId());
        assertEquals("青柠7", conversations.get(0).getNick());

        // A fresh screen for the same id must show both messages again, read back from storage.
        Ac_TextActivity reopened = launch(Ac_TextActivity.class, new Intent().putExtra("id", 50007L));
        assertEquals(2, reopened.ImageTextrecycler.getAdapter().getItemCount());
    }

    @Test
    public void moodShowsTheSignAndReturnsTheNewOne() {
        UserModel.getInstance().getUser().setSign("今天也要开心");
        Ac_UpdateMoodActivity mood = launch(Ac_UpdateMoodActivity.class, new Intent());
        assertEquals("今天也要开心", mood.moodEt.getText().toString());
        click(mood, R.id.tops_tv);
        assertEquals(View.GONE, mood.topsTV.getVisibility());
        mood.moodEt.setText("在路上");
        click(mood, R.id.right_tv);
        // Saving finishes the screen with result code 6 and puts the edited text under the data
        // extra.
        assertEquals(6, shadowOf(mood).getResultCode());
        assertEquals("在路上", shadowOf(mood).getResultIntent().getStringExtra("data"));
        assertTrue(mood.isFinishing());
    }

    @Test
    public void agreementShowsThePageOfItsType() {
        // P and A pick the page, and each one shows its own title and makes only its matching text
        // view visible.
        Ac_AgreementActivity privacy = launch(Ac_AgreementActivity.class, new Intent().putExtra("type", Ac_AgreementActivity.P));
        assertEquals("隐私政策", text(privacy, R.id.title_tv));
        assertEquals(View.VISIBLE, privacy.PrivaceTv.getVisibility());
        assertEquals(View.GONE, privacy.AgreeTv.getVisibility());
        Ac_AgreementActivity user = launch(Ac_AgreementActivity.class, new Intent().putExtra("type", Ac_AgreementActivity.A));
        assertEquals("用户协议", text(user, R.id.title_tv));
        assertEquals(View.GONE, user.PrivaceTv.getVisibility());
        assertEquals(View.VISIBLE, user.AgreeTv.getVisibility());
    }
}
