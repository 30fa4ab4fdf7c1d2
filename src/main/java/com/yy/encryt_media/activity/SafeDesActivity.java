/*
 * Shows the safety-description layout and is reachable through its route path; the back icon
 * finishes the activity.
 */
package com.yy.encryt_media.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.yy.base.BaseActivity;
import com.yy.encryt_media.R;

/**
 * 安全说明Activity
 */
@Route(path = "/encryt/safe_des_activity")
public class SafeDesActivity extends BaseActivity {
    private void onBackClicked(View view) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmersiveEnabled(false);
        setContentView(R.layout.activity_safe_des);

        // Bound after setContentView, because findViewById searches the layout that was just set.
        findViewById(R.id.mBackIv).setOnClickListener(this::onBackClicked);
    }
}
