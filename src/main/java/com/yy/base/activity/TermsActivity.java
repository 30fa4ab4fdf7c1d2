/*
 * Shows one agreement page chosen by the routed jumpType. onCreate injects pactType and binds the
 * layout, then init wires the back button, sets the title and loads the page address into the web
 * view.
 */
package com.yy.base.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.base.BaseActivity;
import com.yy.base.R;
import com.yy.base.databinding.ActivityTextBinding;

import app.common.core.util.PactUrls;

@Route(path = "/base/article")
public class TermsActivity extends BaseActivity {

    @Autowired(name = "jumpType")
    public int pactType;

    public ActivityTextBinding binding;

    /**
     * 返回按钮事件
     */
    private void onBackClick(View v) {
        finish();
    }

    public final void init() {
        //返回按钮
        binding.backButton.setOnClickListener(view -> onBackClick(view));
        // The title is set only for a jump type that fromValue recognizes; the page address is
        // loaded either way.
        PactUrls.PactType type = PactUrls.PactType.fromValue(pactType);
        if (type!=null) {
            binding.titleView.setText(type.getTitle());
        }
        binding.webView.loadUrl(PactUrls.getPactUrl(pactType));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTransparentStatusBar();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            setLightStatusBar();
        }
        // Injection runs before init, so pactType already holds the jumpType extra when the title
        // and address are resolved.
        ARouter.getInstance().inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);

        init();
    }
}
