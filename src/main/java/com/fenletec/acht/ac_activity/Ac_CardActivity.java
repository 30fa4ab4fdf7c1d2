/*
 * Shows one user's profile and card pair in a swipeable card stack, in one of two modes chosen by
 * type. With type 7, initData reads a stored user and that user's two saved cards from the local
 * database by id. With type 6, init starts a network fetch; addData turns each returned item into
 * a UserCard, initView shows the first one when thirty have arrived, and next cycles through them.
 * The like area, the greeting dialog and the profile button all act on the user field, which
 * initView and next keep in step with index.
 */
package com.fenletec.acht.ac_activity;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.fenletec.acht.R;
import com.fenletec.acht.YALikeAnimationView;
import com.fenletec.acht.ac_adapter.CardApater;
import com.fenletec.acht.ac_adapter.LabelAdapter2;
import com.fenletec.acht.ac_base.ARouterPath;
import com.fenletec.acht.ac_base.BaseActivity;
import com.fenletec.acht.ac_bean.Card;
import com.fenletec.acht.ac_bean.User;
import com.fenletec.acht.ac_bean.UserCard;
import com.fenletec.acht.ac_db.CardBean;
import com.fenletec.acht.ac_db.CardBeanDao;
import com.fenletec.acht.ac_db.ChatUserBean;
import com.fenletec.acht.ac_db.ConversationTextBean;
import com.fenletec.acht.ac_db.ConversationTextBeanDao;
import com.fenletec.acht.ac_db.DaoSession;
import com.fenletec.acht.ac_db.MyDaoMaster;
import com.fenletec.acht.ac_db.TextMsgBean;
import com.fenletec.acht.ac_db.UserBean;
import com.fenletec.acht.ac_db.UserBeanDao;
import com.fenletec.acht.ac_model.DataModel;
import com.fenletec.acht.ac_model.UserModel;
import app.common.util.JsonUtils;
import com.fenletec.acht.ac_utils.RecyclerView.CardLayoutManager;
import com.fenletec.acht.ac_utils.RecyclerView.ItemTouchHelperCallback;
import com.yy.base.base_network.NetWordResult;
import com.yy.base.base_network.NetWorkCallBack;
import com.fenletec.acht.se_network.entity.CircleListResponeEn;
import com.fenletec.acht.se_network.entity.MyCircleEn;
import com.fenletec.acht.se_network.entity.MyUserEn;
import com.fenletec.acht.se_network.entity.UserLabelEn;
import com.fenletec.acht.se_network.request.NetWorkRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class Ac_CardActivity extends BaseActivity {
    @BindView(R.id.card_rly)
    RecyclerView cardRecycleView;
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.label_gd)
    GridView labelGD;
    @BindView(R.id.facknum_pb)
    ProgressBar fackPb;
    @BindView(R.id.menu_in)
    LinearLayout menulayout;

    /**
     * Cards shown by the stack. The adapter and the touch-helper callback hold this same list, so
     * it is refilled in place rather than replaced.
     */
    private List<Card> cardList;
    private CardApater cardApater;
    private LabelAdapter2 labelApater;
    private List<String> labelList;
    private User user;
    /**
     * Database copies of the two displayed cards. They are kept in step with cardList and written
     * on the fourth like tap.
     */
    private List<CardBean> cardBeanList;
    /**
     * Every entry built by addData, in arrival order; index points at the entry on screen.
     */
    private List<UserCard> userCardList;
    private int index = 0;
    private Random random;
    /**
     * Random base value for the progress bar, from 30 to 59.
     */
    private int likesum;
    @BindView(R.id.card_layout)
    YALikeAnimationView animationView;
    /**
     * Counts taps on the like area for the current user; next resets it to zero.
     */
    private int likeTaps;
    private Dialog dialog;
    int type;
    private DaoSession daoSession;
    private SimpleDateFormat dateFormat;
    long id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card);
        daoSession = MyDaoMaster.getInstance().getDaoSession(16);
        initTopNavigation(R.mipmap.ic_return, "", R.mipmap.ic_jubao_w, -1);
        // The top bar's right icon only shows a local toast saying the user was reported.
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                Toast();
            }
        });
        // all() runs before the branches below read type. With any value other than 6 or 7,
        // neither loader runs and the screen stays empty.
        all();
        if (type == 7) {
            initData();
        }
        if (type == 6) {
            init();//初始化组件和数据
        }
    }

    private void Toast() {
        android.widget.Toast.makeText(this, "已举报", android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads the user with this id and the two cards saved under that id, of type 22 and type 18,
     * and shows them with the menu hidden. addData gives each card its owner's user id, so Id plus
     * Type picks exactly one card each, and the type 18 card goes first. The fields set only by
     * init (cardBeanList, userCardList, random, dateFormat) stay null in this mode.
     */
    private void initData() {
        user = new User();
        Log.e("CardAcitivty-->", "id=" + id);
        menulayout.setVisibility(View.INVISIBLE);
        UserBean userBean = daoSession.getUserBeanDao().queryBuilder().where(UserBeanDao.Properties.Id.eq(id)).unique();
        Log.e("CardAciity-->", "user" + userBean.toString());
        CardBean cardBean1 = daoSession.getCardBeanDao().queryBuilder()
                .where(CardBeanDao.Properties.Id.eq(id),CardBeanDao.Properties.Type.eq(22))
                .build().unique();
        CardBean cardBean2 = daoSession.getCardBeanDao().queryBuilder()
                .where(CardBeanDao.Properties.Id.eq(id),CardBeanDao.Properties.Type.eq(18))
                .build().unique();
        cardList = new ArrayList<>();
        cardList.add(new Card(cardBean2));
        cardList.add(new Card(cardBean1));
        cardApater = new CardApater(this, cardList);
        cardRecycleView.setAdapter(cardApater);
        CardLayoutManager cardLayoutManager = new CardLayoutManager();
        cardRecycleView.setLayoutManager(cardLayoutManager);
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(cardList, cardApater);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(cardRecycleView);
        Glide.with(this).load(userBean.getHeadurl()).circleCrop().into(headIV);
        nickTV.setText(userBean.getNick());
        user.setNick(userBean.getNick());
        user.setId(userBean.getId());
        // Labels are stored as a JSON string list and parsed back into the list that the label
        // grid shows.
        labelList = JsonUtils.parseList(userBean.getLabel(),String.class);
        user.setLabellist(labelList);
        labelApater = new LabelAdapter2(this, labelList);
        labelGD.setAdapter(labelApater);
        user.setHeadurl(userBean.getHeadurl());
        user.setSign(userBean.getSign());
        // The stored age goes into the birthday field, as addData does with the age from the
        // network.
        user.setBirthday(userBean.getAge());
        user.setConstellation(userBean.getConstellation());
    }

    /**
     * Shows the first fetched entry. It is called from addData when the list reaches thirty, so
     * index is still 0. cardList and labelList are created here, and next later refills these same
     * objects because the adapters and the touch callback keep references to them.
     */
    private void initView() {
        user = userCardList.get(0).getUser();
        cardList = new ArrayList<>();
        cardList.add(userCardList.get(0).getCard_t());
        cardList.add(userCardList.get(0).getCard_i());
        cardBeanList.clear();
        cardBeanList.add(new CardBean(userCardList.get(0).getCard_t()));
        cardBeanList.add(new CardBean(userCardList.get(0).getCard_i()));
        cardApater = new CardApater(this, cardList);
        cardRecycleView.setAdapter(cardApater);
        CardLayoutManager cardLayoutManager = new CardLayoutManager();
        cardRecycleView.setLayoutManager(cardLayoutManager);
        ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(cardList, cardApater);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(cardRecycleView);
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
        nickTV.setText(user.getNick());
        // nextInt(30) gives 0 to 29, so the bar starts between 30 and 59. For example, a draw of
        // 12 shows 42, and the second tap lifts it to 52.
        likesum = random.nextInt(30) + 30;
        fackPb.setProgress(likesum);
        labelList = new ArrayList<>(user.getLabellist());
        labelApater = new LabelAdapter2(this, labelList);
        labelGD.setAdapter(labelApater);
        animationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact counts 2 and 4 trigger an action; every other tap just replays
                // the animation.
                likeTaps++;
                if (likeTaps == 2) {
                    fackPb.setProgress(likesum + 10);
                }
                if (likeTaps == 4) {
                    // Saves the current user stamped with today's yyyy-MM-dd date and the
                    // signed-in user's id, plus both cards. It uses replace, so a repeat save
                    // overwrites rows with the same key.
                    daoSession.getUserBeanDao().insertOrReplace(new UserBean(user,
                            dateFormat.format(new Date(System.currentTimeMillis())),
                            UserModel.getInstance().getUser().getId()));
                    daoSession.getCardBeanDao().insertOrReplaceInTx(cardBeanList);
                    android.widget.Toast.makeText(Ac_CardActivity.this, "已添加到喜欢", android.widget.Toast.LENGTH_SHORT).show();
                }
                animationView.startAnimation();
            }
        });
    }

    /**
     * Prepares the type 6 state before initDate sends the request, because addData and initView
     * write into these lists and read random and dateFormat.
     */
    private void init() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        cardBeanList = new ArrayList<>(2);
        userCardList = new ArrayList<>(30);
        random = new Random();
        initDate();
    }

    @OnClick({R.id.head_iv, R.id.hi_iv, R.id.next_iv})
    public void onClick(View view) {
        // With type 6 the buttons wait for initView, which runs once the thirty entries are in.
        if (type == 6 && cardList == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_iv:
                // In type 6 the profile opened is the entry at index; in type 7 it is the user
                // that initData built.
                if (type == 6) {
                    user = userCardList.get(index).getUser();
                }
                ARouter.getInstance().build(ARouterPath.USER).withSerializable("user", user).navigation();
                break;
            case R.id.hi_iv:
                openDialog();
                break;
            case R.id.next_iv:
                // Wraps around. With 30 entries, index 29 plus one gives 30 % 30 = 0, which is the
                // first entry again.
                index = (index + 1) % userCardList.size();
                next();
                break;
        }
    }

    /**
     * Moves the screen to the entry at index. It refills cardList, cardBeanList and labelList in
     * place and notifies both adapters, then draws a new bar value and resets the tap count so the
     * like thresholds apply afresh.
     */
    private void next() {
        user = userCardList.get(index).getUser();
        Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
        nickTV.setText(user.getNick());
        cardList.clear();
        cardList.add(userCardList.get(index).getCard_t());
        cardList.add(userCardList.get(index).getCard_i());
        cardBeanList.clear();
        cardBeanList.add(new CardBean(userCardList.get(index).getCard_t()));
        cardBeanList.add(new CardBean(userCardList.get(index).getCard_i()));
        cardApater.notifyDataSetChanged();
        likesum = random.nextInt(30) + 30;
        fackPb.setProgress(likesum);
        labelList.clear();
        likeTaps = 0;
        labelList.addAll(user.getLabellist());
        labelApater.notifyDataSetChanged();
    }

    /**
     * Requests the circle list with a random first argument from 0 to 29 and 30 as the second, and
     * passes each returned item to addData. On failure only a toast shows and nothing retries, so
     * initView never runs.
     */
    private void initDate() {
        NetWorkRequest.getCircleList(random.nextInt(30), 30, 0, 1, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onSuccess(NetWordResult netWordResult) {
                List<CircleListResponeEn> circleListResponeEnList = JsonUtils.parseList(netWordResult.getData(), CircleListResponeEn.class);
                for (CircleListResponeEn circleListResponeEn : circleListResponeEnList) {
                    addData(circleListResponeEn);
                }
            }

            @Override
            public void onFail(NetWordResult netWordResult, String str) {
                android.widget.Toast.makeText(Ac_CardActivity.this, "网络异常！", android.widget.Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBegin() {

            }

            @Override
            public void onEnd() {

            }
        }));
    }

    /**
     * Builds one UserCard from a circle item. The user comes from the item's user part, a type 18
     * text card from DataModel.CardText, and a type 22 image card from DataModel.getImageData.
     * Both cards get the circle's creation date and the user's id as their id. initView runs only
     * when the list size becomes exactly 30: with fewer items it never runs, and items past 30 are
     * added without a redraw.
     */
    private void addData(CircleListResponeEn circleListResponeEn) {
        User user = new User();
        Card card1 = new Card();
        Card card2 = new Card();
        MyCircleEn circleEn = circleListResponeEn.getCircleVo();
        MyUserEn userEn = circleListResponeEn.getUserVo();
        Log.e("card_image-->", "user=" + userEn);
        circleListResponeEn.getCircleResourceVos();
        user.setId(userEn.getUserId());
        user.setHeadurl(userEn.getFace());
        // The age is stored as text in the birthday field.
        user.setBirthday("" + userEn.getAge());
        user.setNick(userEn.getNick());
        user.setConstellation(userEn.getConstellation());
        user.setSign(userEn.getSign());
        List<String> stringList = new ArrayList<>();
        // Missing labels become an empty list, so initView and next can copy or addAll it without
        // a null check.
        if (userEn.getUserLabels() != null) {
            for (UserLabelEn userLabelEn : userEn.getUserLabels()) {
                stringList.add(userLabelEn.getName());
            }
            user.setLabellist(stringList);
        } else {
            user.setLabellist(new ArrayList<String>());
        }
        card1.setContent(DataModel.CardText());
        card2.setImageList(DataModel.getImageData());
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dateFormat.format(new Date(circleEn.getCreateTime()));
        card2.setDate(date);
        card1.setDate(date);
        card2.setId(userEn.getUserId());
        card1.setId(userEn.getUserId());
        card2.setTitle("相册卡");
        card1.setTitle("扩列卡");
        card2.setType(22);
        card1.setType(18);
        userCardList.add(new UserCard(user, card1, card2));
        if (userCardList.size() == 30) {
            initView();
        }
    }

    /**
     * Builds a new full-width greeting dialog on each call and assigns it to the dialog field,
     * which the cancel button and updateConversation later dismiss. An empty message only shows a
     * toast; any other text goes through chatMsgToDb addressed to the current user.
     */
    private void openDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_hellow, null);
        EditText editText = inflate.findViewById(R.id.editext_msg);
        TextView text1 = inflate.findViewById(R.id.text1);
        TextView text2 = inflate.findViewById(R.id.text2);
        text1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        text2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = editText.getText().toString();
                if (msg.equals("")) {
                    android.widget.Toast.makeText(Ac_CardActivity.this, "不能发送空消息!", android.widget.Toast.LENGTH_SHORT).show();
                } else {
                    TextMsgBean textMsgBean = new TextMsgBean(user.getId(), UserModel.getInstance().getUser().getId(), 2, msg, null);
                    chatMsgToDb(textMsgBean);
                }
            }
        });
        dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setCanceledOnTouchOutside(false);//点击空白处不能消失
        dialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);
        dialog.getWindow().setDimAmount(0.5f);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);
        dialog.setContentView(inflate);
        dialog.show();
    }

    /**
     * Stores the message, adds the other user to the chat user table, and then creates or
     * refreshes the conversation row; that last step also closes the dialog.
     */
    public void chatMsgToDb(TextMsgBean textMsgBean) {
        daoSession.getTextMsgBeanDao().insert(textMsgBean);
        daoSession.getChatUserBeanDao().insert(new ChatUserBean(user));
        updateConversation(textMsgBean);
    }

    private void updateConversation(TextMsgBean textMsgBean) {
        // Clears the session's cached entities so the lookup below reads the row as it currently
        // is in the database.
        daoSession.clear();
        // A conversation is matched by the signed-in user's id in Id and the other user's id in
        // Userid.
        ConversationTextBean conversationTextBean = daoSession.getConversationTextBeanDao()
                .queryBuilder()
                .where(ConversationTextBeanDao.Properties.Id.eq(UserModel.getInstance().getUser().getId()),
                        ConversationTextBeanDao.Properties.Userid.eq(user.getId())).unique();
        // If no row exists yet, a new one is created with today's MM-dd date, the other user's
        // head image and nick, and the message as the last text.
        if (conversationTextBean == null) {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
            String data = dateFormat.format(new Date(System.currentTimeMillis()));
            ConversationTextBean bean = new ConversationTextBean();
            bean.setDate(data);
            bean.setHeadurl(user.getHeadurl());
            bean.setId(textMsgBean.getId());
            bean.setNick(user.getNick());
            bean.setUserid(textMsgBean.getUserid());
            bean.setLastmsg(textMsgBean.getMsg());
            daoSession.getConversationTextBeanDao().insert(bean);
            Log.e("Voice-->", "insert（）");
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd");
            conversationTextBean.setDate(dateFormat.format(new Date(System.currentTimeMillis())));
            conversationTextBean.setLastmsg(textMsgBean.getMsg());
            daoSession.getConversationTextBeanDao().update(conversationTextBean);
            Log.e("Voice-->", "updata（）");
        }
        dialog.dismiss();
        android.widget.Toast.makeText(Ac_CardActivity.this, "发送成功。", android.widget.Toast.LENGTH_SHORT).show();
    }
}
