/*
 * Read-only profile screen for another user, opened through the ARouterPath.USER route with a User
 * in the "user" extra. The log line in onCreate already uses user, so injection must happen before
 * that point. init() loads the head image as a circle with Glide and fills in the nick,
 * constellation and age. It also builds one Label per label string for the grid and shows the
 * sign; the right button only shows a fixed toast.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.fenletec.acht.R;
import com.fenletec.acht.ac_adapter.LabelAdapter;
import com.fenletec.acht.ac_base.ARouterPath;
import com.fenletec.acht.ac_base.BaseActivity;
import com.fenletec.acht.ac_bean.Label;
import com.fenletec.acht.ac_bean.User;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterPath.USER)
public class Ac_UserActivity extends BaseActivity {
    @BindView(R.id.nick_tv)
    TextView nickTV;
    @BindView(R.id.age_tv)
    TextView ageTV;
    @BindView(R.id.head_iv)
    ImageView headIV;
    @BindView(R.id.label_gd)
    GridView labelGd;
    @BindView(R.id.sign_tv)
    TextView signTV;
    User user;
    private LabelAdapter labelApater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // Throws if user is null, as happens when the screen is opened without the "user" extra.
        Log.e("UserAcitivty-->", " " + user.toString());
        init();
    }


    private void init() {
        all();
        initTopNavigation(R.mipmap.ic_return, "", R.mipmap.ic_jubao_w, -1);
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                Toast();
            }
        });

        Glide.with(this).load(user.getHeadurl()).circleCrop().into(headIV);
        nickTV.setText(user.getNick());
        // With constellation Leo and birthday 24 this gives "Leo  24" plus the suffix; birthday is
        // printed as it is stored.
        ageTV.setText(user.getConstellation() + "  " + user.getBirthday() + "岁");
        List<Label> labels = new ArrayList<>();
        // getLabellist() must not be null; an empty list gives an empty grid.
        for (String string : user.getLabellist()) {
            Label label = new Label();
            label.setLabel(string);
            labels.add(label);
        }
        labelApater = new LabelAdapter(this, labels);
        labelGd.setAdapter(labelApater);
        signTV.setText(user.getSign());

    }

    private void Toast() {
        Toast.makeText(this, "已举报", Toast.LENGTH_SHORT).show();
    }

}
