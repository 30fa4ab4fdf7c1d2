/*
 * Text chat with one partner, whose user id arrives in id. onCreate runs init() and then
 * initData(). init wires the list, opens the DAO session and loads the partner's ChatUserBean for
 * the title, and initData needs that session to fill imageTextList with the stored messages
 * between the two users. Sending appends to that same list, which the adapter shares. It then
 * writes the message to the database and creates or updates the ConversationTextBean summary for
 * the pair.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_adapter.TextAdapter;
import com.fenletec.acht.ac_base.BaseActivity;
import com.fenletec.acht.ac_bean.User;
import com.fenletec.acht.ac_db.ChatUserBean;
import com.fenletec.acht.ac_db.ChatUserBeanDao;
import com.fenletec.acht.ac_db.ConversationTextBean;
import com.fenletec.acht.ac_db.ConversationTextBeanDao;
import com.fenletec.acht.ac_db.DaoSession;
import com.fenletec.acht.ac_db.MyDaoMaster;
import com.fenletec.acht.ac_db.TextMsgBean;
import com.fenletec.acht.ac_db.TextMsgBeanDao;
import com.fenletec.acht.ac_model.UserModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Ac_TextActivity extends BaseActivity {
    /**
     * Partner's user id, filled from the "id" extra by Ac_TextActivity$$ARouter$$Autowired; every
     * query in this class is keyed on it.
     */
    long id;
    @BindView(R.id.ImageText_rlv)
    RecyclerView ImageTextrecycler;
    @BindView(R.id.message_Et)
    EditText messageET;
    private TextAdapter imageTextAdapter;
    /**
     * Backing list handed to TextAdapter; it is changed in place and each change is followed by
     * notifyDataSetChanged, so the adapter keeps seeing it.
     */
    private List<TextMsgBean> imageTextList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private User user;
    private TextMsgBean Textmsg;
    private DaoSession daoSession;
    private ChatUserBean chatUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_text);
        init();
        initData();
    }

    private void init() {
        imageTextAdapter = new TextAdapter(this, imageTextList);
        linearLayoutManager = new LinearLayoutManager(this);
        ImageTextrecycler.setLayoutManager(linearLayoutManager);
        linearLayoutManager.scrollToPositionWithOffset(imageTextAdapter.getItemCount() - 1, 0);
        ImageTextrecycler.setAdapter(imageTextAdapter);

        user = UserModel.getInstance().getUser();

        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        Log.e("Voice-->", "Seclect  id" + id);
        // Requires a stored ChatUserBean whose U_id equals id; if there is none, get(0) below
        // throws and the screen cannot open.
        List<ChatUserBean> user = daoSession.getChatUserBeanDao().queryBuilder().where(ChatUserBeanDao.Properties.U_id.eq(id)).list();
        Log.e("Voice-->", "Seclect" + user.toString());
        chatUser = user.get(0);
        initTopNavigation(R.mipmap.ic_return_black, chatUser.getNick(), R.mipmap.ic_jubao_b, 1);
        // The right navigation button only shows a fixed toast.
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                Toast();
            }
        });
        all(-1);
    }

    private void Toast() {
        Toast.makeText(this, "已举报", Toast.LENGTH_SHORT).show();
    }


    @OnClick(R.id.send_Iv)
    public void OnclikSend(View view) {
        switch (view.getId()) {
            case R.id.send_Iv:
                // Only an exactly empty string is refused; text made only of spaces is still sent.
                if (!messageET.getText().toString().equals("")) {
                    Textmsg = new TextMsgBean(id, user.getId(), 2, messageET.getText().toString(), null);
                    // The message is shown and the input box cleared first; the database write
                    // comes last.
                    imageTextList.add(Textmsg);
                    messageET.setText("");
                    hideSoftInput();
                    imageTextAdapter.notifyDataSetChanged();
                    // Scrolls to the last index, the item count minus one (5 messages gives
                    // position 4), with offset 0, which puts that item at the top edge.
                    linearLayoutManager.scrollToPositionWithOffset(imageTextAdapter.getItemCount() - 1, 0);
                    chatMsgToDb(Textmsg);
                } else {
                    Toast("不能发送空消息!");
                }
                break;
        }
    }

    private void initData() {
        // Both conditions must match: Userid equals the partner id and Id equals the signed-in
        // user's id.
        List<TextMsgBean> textmsgs = daoSession.getTextMsgBeanDao().queryBuilder().where(TextMsgBeanDao.Properties.Userid.eq(id)
                , TextMsgBeanDao.Properties.Id.eq(user.getId())).list();

        // An empty result leaves the list as it was.
        if (textmsgs.size() != 0) {
            imageTextList.clear();
            imageTextList.addAll(textmsgs);
            imageTextAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts the message, then refreshes the conversation summary for this pair.
     */
    public void chatMsgToDb(TextMsgBean chatMsg) {
        daoSession.getTextMsgBeanDao().insert(chatMsg);
        updateConversation(chatMsg);
    }

    private void updateConversation(TextMsgBean chatMsg) {
        // greenDAO's unique() returns null when no row matches and throws when several match, so
        // at most one summary row per pair is expected.
        ConversationTextBean query = daoSession.getConversationTextBeanDao().queryBuilder().where(ConversationTextBeanDao.Properties.Id.eq(user.getId()),
                ConversationTextBeanDao.Properties.Userid.eq(id)).unique();
        if (query != null) {
            // Only month and day are stored, so 5 March becomes "03-05".
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            query.setDate(sdf.format(new Date(System.currentTimeMillis())));
            query.setLastmsg(chatMsg.getMsg());
            daoSession.getConversationTextBeanDao().update(query);
            Log.e("Voice-->","updata（）");
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
            // First message for this pair: the new summary takes its head image and nickname from
            // chatUser and its ids from the message.
            ConversationTextBean conversationBean = new ConversationTextBean();
            conversationBean.setDate(sdf.format(new Date(System.currentTimeMillis())));
            conversationBean.setHeadurl(chatUser.getHeadurl());
            conversationBean.setId(chatMsg.getId());
            conversationBean.setNick(chatUser.getNick());
            conversationBean.setUserid(chatMsg.getUserid());
            conversationBean.setLastmsg(chatMsg.getMsg());
            daoSession.getConversationTextBeanDao().insert(conversationBean);
            Log.e("Voice-->","insert（）");
        }
    }
    private void Toast(String string) {
        Toast.makeText(this, string, Toast.LENGTH_SHORT).show();
    }
}
