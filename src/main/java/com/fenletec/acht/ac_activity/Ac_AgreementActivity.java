/*
 * Screen that shows either the privacy policy text or the user agreement text, with a matching
 * top-bar title. The choice is made by comparing type against the constants P and A.
 */
package com.fenletec.acht.ac_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fenletec.acht.R;
import com.fenletec.acht.ac_base.BaseActivity;

public class Ac_AgreementActivity extends BaseActivity {

    @BindView(R.id.tv_agree)
    TextView AgreeTv;
    @BindView(R.id.tv_privace)
    TextView PrivaceTv;
    public static final int P = 257;
    public static final int A = 514;
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        initView();
        init();
    }

    private void init() {
        all(-1);
    }

    /**
     * initView runs before init calls all(-1). If type equals neither P nor A, no title is set and
     * both text views keep their layout visibility.
     */
    private void initView() {
        if (type == P) {
            initTopNavigation(R.mipmap.ic_return_black, "隐私政策", 1);
            PrivaceTv.setVisibility(View.VISIBLE);
            AgreeTv.setVisibility(View.GONE);
        }
        if (type == A) {
            initTopNavigation(R.mipmap.ic_return_black, "用户协议", 1);
            PrivaceTv.setVisibility(View.GONE);
            AgreeTv.setVisibility(View.VISIBLE);
        }
    }

}
