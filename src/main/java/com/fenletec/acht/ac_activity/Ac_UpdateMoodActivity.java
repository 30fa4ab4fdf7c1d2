/*
 * Screen for editing the user's sign. The box starts with the stored sign, and the right
 * navigation button returns its text as the "data" extra with result code 6, then closes. Nothing
 * is saved here; the caller receives the text. Tapping tops_tv hides that view.
 */
package com.fenletec.acht.ac_activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_base.BaseActivity;
import com.fenletec.acht.ac_model.UserModel;

public class Ac_UpdateMoodActivity extends BaseActivity {
    @BindView(R.id.tops_tv)
    TextView topsTV;
    @BindView(R.id.mood_et)
    EditText moodEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatemood);
        init();
    }

    private void init() {
        all();
        moodEt.setText(UserModel.getInstance().getUser().getSign());
        initTopNavigation(R.mipmap.ic_return_black, "更新心情", R.color.ColorW, "保存", R.color.ColorB);
        OnclickRight(new listenerRight() {
            @Override
            public void OnClick() {
                Intent intent = new Intent();
                intent.putExtra("data",moodEt.getText().toString());
                // Callers must check for result code 6, not RESULT_OK, to pick up the text.
                setResult(6, intent);
                finish();
            }
        });
    }


    @OnClick(R.id.tops_tv)
    public void onClick() {
        topsTV.setVisibility(View.GONE);
    }
}
