/*
 * Feedback form that sends a contact field and a content field through FeedbackPresenter.
 * InputLimiter is given limits of 50 and 225 for the two fields. The submit button drops fast
 * repeat clicks, hides the keyboard and validates both fields before calling presenter.submit. The
 * presenter replies through this activity's FeedbackCallback methods: onError shows the message,
 * and onSuccess shows a toast and closes the screen.
 */
package com.evriza.iortyi.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.Taco.tuesday.R;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.evriza.iortyi.databinding.ActivityFeedbackBinding;
import com.yy.base.BaseActivity;

import app.common.base.presenter.feedback.FeedbackCallback;
import app.common.base.presenter.feedback.FeedbackPresenter;
import app.common.util.ClickFilter;
import app.common.util.InputLimiter;

@Route(path = "/app/feed_back")
public class FeedbackActivity extends BaseActivity implements FeedbackCallback {

    public ActivityFeedbackBinding binding;
    public FeedbackPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        binding.setHandler(new ClickListener());
        InputLimiter.setLimit(binding.contactEdit, 50, "联系方式");
        InputLimiter.setLimit(binding.contentEdit, 225, "内容");
        // Created with this activity as its callback, so onSuccess and onError below receive its
        // replies.
        presenter = new FeedbackPresenter(this);
    }


    public class ClickListener {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.tv_commit:
                    // A click filtered as too fast returns before any validation or submission.
                    if (ClickFilter.isFastClick(view)) {
                        return;
                    }
                    hideKeyboard();
                    // Trimming makes whitespace-only input count as empty. Content is checked
                    // before contact, so if both are empty only the content toast shows.
                    String content = binding.contentEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        dismissLoading();
                        showToast("请填写内容");
                        return;
                    }
                    String contact = binding.contactEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(contact)) {
                        dismissLoading();
                        showToast("请填写联系方式");
                        return;
                    }
                    presenter.submit(contact, content);
                    break;

            }
        }

    }


    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void onSuccess() {
        showToast("提交成功，我们会尽快联系你");
        finish();
    }
}
