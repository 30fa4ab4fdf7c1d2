package com.fenletec.acht.ac_activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_bean.User;
import com.fenletec.acht.ac_db.ChatUserBean;
import com.fenletec.acht.ac_db.ConversationTextBean;
import com.fenletec.acht.ac_db.TextMsgBean;
import com.fenletec.acht.ac_db.UserBean;
import com.yy.base.base_network.UrlValueUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import standin.server.ApiServer;
import testsupport.Idle;

import static com.fenletec.acht.ac_activity.AchtFixture.ME;
import static com.fenletec.acht.ac_activity.AchtFixture.click;
import static com.fenletec.acht.ac_activity.AchtFixture.db;
import static com.fenletec.acht.ac_activity.AchtFixture.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AchtCardTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AchtFixture.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Launches a type 6 card screen and waits until the nick text is filled, the sign that the
     * first network page is shown; every test that reads card numbers goes through here.
     */
    private Ac_CardActivity network() throws Exception {
        Intent extras = new Intent().putExtra("type", 6);
        Ac_CardActivity card = launch(Ac_CardActivity.class, extras);
        Idle.until(() -> card.nickTV.getText().length() > 0);
        return card;
    }

    /** The stand-in numbers its users: nick = two characters + n, id = 50000 + n. */
    private static int number(Ac_CardActivity card) {
        // Drops the two leading characters and parses the rest, so a nick of 木木3 gives 3, and a
        // nick that does not end in digits throws NumberFormatException.
        return Integer.parseInt(card.nickTV.getText().toString().substring(2));
    }

    /** A finger tap on the card area; the next one follows 150 ms later. */
    private static void tap(View view) {
        // Down and up land 50 ms apart at the view's centre, and idling for 150 ms moves the
        // looper clock on, so successive taps carry increasing times.
        long down = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
    }

    @Test
    public void beforeTheCardsHaveLoadedTheButtonsWait() {
        // Port 1 on loopback overrides the fixture's URL, so the card request fails and no card
        // ever loads.
        UrlValueUtils.setApiUrl("http://127.0.0.1:1");
        Ac_CardActivity card = launch(Ac_CardActivity.class, new Intent().putExtra("type", 6));
        for (int id : new int[]{R.id.head_iv, R.id.next_iv, R.id.hi_iv}) {
            click(card, id);
        }
        // None of the three buttons may start a screen or show a dialog while no card is present.
        assertEquals(null, shadowOf(card).getNextStartedActivity());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void networkCardsStepOnAndOpenTheProfile() throws Exception {
        Ac_CardActivity card = network();
        int first = number(card);
        // The first user shown has a number divisible by 30, such as 0 or 30.
        assertEquals(0, first % 30);
        assertEquals(2, card.cardRecycleView.getAdapter().getItemCount());
        assertEquals(2, card.labelGD.getAdapter().getCount());
        int bar = card.fackPb.getProgress();
        assertTrue(bar >= 30 && bar < 60);

        click(card, R.id.next_iv);
        assertEquals(first + 1, number(card));

        click(card, R.id.head_iv);
        Intent next = shadowOf(card).getNextStartedActivity();
        assertEquals(Ac_UserActivity.class.getName(), next.getComponent().getClassName());
        // The profile receives the card now shown, so after one step from n the user id is 50000 +
        // n + 1.
        assertEquals(50000 + first + 1, ((User) next.getSerializableExtra("user")).getId());
    }

    @Test
    public void fourthQuickTapAfterGoingRoundStoresTheUserWithItsLabelsWhomTypeSevenShows() throws Exception {
        Ac_CardActivity card = network();
        long id = 50000 + number(card);
        // Thirty steps must bring back the starting user, so the shown list repeats after 30
        // steps.
        for (int step = 1; step <= 30; step++) {
            click(card, R.id.next_iv);
        }
        assertEquals(id, 50000 + number(card));
        assertEquals(2, card.labelGD.getAdapter().getCount());
        for (int tap = 1; tap <= 3; tap++) {
            tap(card.animationView);
        }
        // Three taps store nothing, and only after the fourth and fifth taps is exactly one liked
        // user present.
        assertEquals(0, db().getUserBeanDao().count());
        tap(card.animationView);
        tap(card.animationView);
        List<UserBean> liked = db().getUserBeanDao().loadAll();
        assertEquals(1, liked.size());
        assertEquals(id, (long) liked.get(0).getId());
        assertEquals(ME, liked.get(0).getOwnerId());
        // Two card rows are stored with the user, matching the two cards that the type 7 screen
        // shows below.
        assertEquals(2, db().getCardBeanDao().count());
        assertEquals("已添加到喜欢", ShadowToast.getTextOfLatestToast());

        // Type 7 with the stored id must rebuild the same nick, labels and cards from the
        // database.
        Ac_CardActivity stored = launch(Ac_CardActivity.class, new Intent().putExtra("type", 7).putExtra("id", id));
        assertEquals(card.nickTV.getText(), stored.nickTV.getText());
        assertEquals(2, stored.labelGD.getAdapter().getCount());
        assertEquals(2, stored.cardRecycleView.getAdapter().getItemCount());
    }

    @Test
    public void greetingRefusesEmptyAndKeepsOneConversation() throws Exception {
        Ac_CardActivity card = network();
        long partner = 50000 + number(card);
        click(card, R.id.hi_iv);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending with an empty field is refused with a toast and writes no message row.
        dialog.findViewById(R.id.text2).performClick();
        assertEquals("不能发送空消息!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, db().getTextMsgBeanDao().count());

        ((EditText) dialog.findViewById(R.id.editext_msg)).setText("你好");
        dialog.findViewById(R.id.text2).performClick();
        assertFalse(dialog.isShowing());
        click(card, R.id.hi_iv);
        Dialog again = ShadowDialog.getLatestDialog();
        ((EditText) again.findViewById(R.id.editext_msg)).setText("在吗");
        // The second greeting goes to the same partner, so its message joins the first under one
        // conversation row that holds the latest text.
        again.findViewById(R.id.text2).performClick();

        List<TextMsgBean> msgs = db().getTextMsgBeanDao().loadAll();
        assertEquals(2, msgs.size());
        assertEquals(partner, msgs.get(0).getUserid());
        // In each message row, userid holds the partner and id holds the signed-in user.
        assertEquals(ME, msgs.get(0).getId());
        List<ChatUserBean> chatUsers = db().getChatUserBeanDao().loadAll();
        assertEquals(partner, chatUsers.get(0).getU_id());
        List<ConversationTextBean> conversations = db().getConversationTextBeanDao().loadAll();
        assertEquals(1, conversations.size());
        assertEquals("在吗", conversations.get(0).getLastmsg());
        assertEquals(partner, conversations.get(0).getUserid());
        assertEquals("发送成功。", ShadowToast.getTextOfLatestToast());
    }
}
