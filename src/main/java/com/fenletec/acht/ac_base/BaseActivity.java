/*
 * Base for the app's activities: setting content binds ButterKnife views and fills
 * ARouter-injected fields, and the initTopNavigation overloads build a top bar from four views the
 * layout must contain. Bar clicks go to the public leftListener and rightListener, and wherever
 * the left icon gets a click handler it also finishes the activity. startActivity and getBundle
 * pass a Bundle under the package-name key, other helpers set the status bar and keyboard, and
 * checkUrl retries an API address check through GetUrlUtils, reporting to a RequestListener
 * through the shared urlListener.
 */
package com.fenletec.acht.ac_base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenletec.acht.R;
import com.yy.base.base_network.GetUrlUtils;
import com.yy.base.base_network.UrlValueUtils;

@SuppressLint("Registered")
public abstract class BaseActivity extends AppCompatActivity {


    /**
     * Attempt counter for checkUrl, raised before each check; its parity picks which address goes
     * first and its value caps the retries.
     */
    public int checkUrlTimes = 1;

    @Override
    public void setContentView(int layoutResID) {
        // Binding follows super because views exist only after inflation; ARouter inject then
        // fills autowired fields from the launching intent. The overload below does the same.
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);

    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
    }


    /**
     * Color codes: -1 keeps the layout's colors, 0 gives a black background with white text, 1
     * white with black; any other value also changes nothing. All side views are hidden.
     */
    public void initTopNavigation(String title, int color) {
        // Each overload needs title_tv, right_tv, right_iv and left_iv in the content view;
        // getView returns null for a missing id and the next call on it throws.
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);
        rightIV.setVisibility(View.GONE);
        rightTV.setVisibility(View.GONE);
        leftIV.setVisibility(View.GONE);
        titleTV.setText(title);

        switch (color) {
            case -1:
                break;
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }


    }

    private ImageView leftIV;
    private ImageView rightIV;
    private TextView titleTV;
    private TextView rightTV;

    /**
     * resIcon has no -1 check here and is always set on the left icon, which stays visible while
     * the right side is hidden.
     */
    public void initTopNavigation(int resIcon, String title, int color) {
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);
        rightIV.setVisibility(View.GONE);
        rightTV.setVisibility(View.GONE);
        titleTV.setText(title);
        leftIV.setImageResource(resIcon);
        // The listener runs before finish(), so it can still use this activity's state but cannot
        // keep it open.
        leftIV.setOnClickListener(v -> {
            if (leftListener!=null) {
                leftListener.OnClick();
            }
            finish();
        });

        switch (color) {
            case -1:
                break;
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * A -1 for leftRes or rightRes keeps the layout's image; only the right text is hidden, so
     * both icons keep their layout visibility.
     */
    public void initTopNavigation(int leftRes, String title, int rightRes, int color) {
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);
        rightTV.setVisibility(View.GONE);
        if (leftRes != -1) {
            leftIV.setImageResource(leftRes);
        }

        if (rightRes != -1) {
            rightIV.setImageResource(rightRes);
        }

        // The right icon only notifies rightListener and never finishes the activity.
        rightIV.setOnClickListener(v -> {
            if (rightListener!=null) {
                rightListener.OnClick();
            }
        });

        leftIV.setOnClickListener(v -> {
            if (leftListener!=null) {
                leftListener.OnClick();
            }

            finish();
        });
        titleTV.setText(title);
        switch (color) {
            case -1:
                break;
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }
    }

    /**
     * Here backgroundColor and textColor are color resource ids, not ARGB values or the -1/0/1
     * codes, and -1 skips each; textColor also colors the right text.
     */
    public void initTopNavigation(int leftRes, String title, int backgroundColor, String rightStr, int textColor) {
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);
        if (leftRes != -1) {
            leftIV.setImageResource(leftRes);
        }
        rightIV.setVisibility(View.GONE);
        rightTV.setText(rightStr);
        rightTV.setOnClickListener(v -> {
            if (rightListener!=null) {
                rightListener.OnClick();
            }
        });
        leftIV.setOnClickListener(v -> {
            if (leftListener!=null) {
                leftListener.OnClick();
            }
            finish();
        });
        titleTV.setText(title);
        if (backgroundColor != -1) {
            titleTV.setBackgroundColor(getResources().getColor(backgroundColor));
        }
        if (textColor != -1) {
            titleTV.setTextColor(getResources().getColor(textColor));
            rightTV.setTextColor(getResources().getColor(textColor));
        }
    }

    /**
     * 最上面导航栏
     */
    public void initTopNavigation(int leftRes, String title, String rightStr, int color) {
        titleTV = getView(R.id.title_tv);
        rightTV = getView(R.id.right_tv);
        rightIV = getView(R.id.right_iv);
        leftIV = getView(R.id.left_iv);
        if (leftRes != -1) {
            leftIV.setImageResource(leftRes);
        }
        rightIV.setVisibility(View.GONE);
        rightTV.setText(rightStr);
        rightTV.setOnClickListener(v -> {
            if (rightListener!=null) {
                rightListener.OnClick();
            }
        });
        leftIV.setOnClickListener(v -> {
            if (leftListener!=null) {
                leftListener.OnClick();
            }
            finish();
        });
        titleTV.setText(title);
        switch (color) {
            case -1:
                break;
            case 0:
                titleTV.setBackgroundColor(Color.BLACK);
                titleTV.setTextColor(Color.WHITE);
                break;
            case 1:
                titleTV.setBackgroundColor(Color.WHITE);
                titleTV.setTextColor(Color.BLACK);
                break;
        }
    }

    public interface listenerRight {
        void OnClick();
    }

    public interface listenerLeft {
        void OnClick();
    }

    public listenerLeft leftListener;
    public listenerRight rightListener;


    /**
     * 打开新的Activity
     */
    public void startActivity(Class<? extends Activity> clasz, Bundle bundle, boolean isFinish) {
        Intent intent = new Intent();
        intent.setClass(this, clasz);
        if (bundle != null) {
            intent.putExtra(getPackageName(), bundle);
        }
        startActivity(intent);
        if (isFinish) {
            finish();
        }
    }

    /**
     * Null when started without that extra, for example by a plain Intent or by startActivity with
     * a null bundle.
     */
    public Bundle getBundle() {
        if (getIntent() != null && getIntent().hasExtra(getPackageName())) {
            return getIntent().getBundleExtra(getPackageName());
        } else {
            return null;
        }
    }

    /**
     * Draws content under a transparent status bar; below API 21 nothing changes, and the
     * light-status-bar flag takes effect only from API 23.
     */
    public void all() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            window.setStatusBarColor(Color.TRANSPARENT);
        }


    }

    /**
     * Here -1 means transparent and other values are ARGB colors; Color.WHITE is 0xFFFFFFFF, which
     * is -1 as an int, so opaque white also gives a transparent bar.
     */
    public void all(int color) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            View decorView = window.getDecorView();
            //两个 flag 要结合使用，表示让应用的主体内容占用系统状态栏的空间
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
            if (color == -1) {
                window.setStatusBarColor(Color.TRANSPARENT);
            } else {
                window.setStatusBarColor(color);
            }
        }


    }

    /**
     * 键盘是否存在，存在就隐藏
     */
    public void hideSoftInput() {
        /*隐藏软键盘*/
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // softInputMode carries adjust bits too, so this skips only when the whole mode equals
        // STATE_HIDDEN; without a focused view there is no window token and nothing is hidden.
        if (getWindow().getAttributes().softInputMode !=
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(
                        getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public void showSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Shows it for the focused view; a keyboard that is already showing stays.
        if (getCurrentFocus() != null) {
            imm.showSoftInput(getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }


    @SuppressWarnings("unchecked")
    protected <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }


    /**
     * 左侧监听
     */
    public void OnclickLeft( listenerLeft l) {
        this.leftListener = l;
    }

    /**
     * 右侧监听
     */
    public void OnclickRight( listenerRight l) {
        this.rightListener = l;
    }



    /**
     * 检查地址是否可用
     */
    public GetUrlUtils.GetUrlListener urlListener = new GetUrlUtils.GetUrlListener() {
        @Override
        public void success(String url) {
            UrlValueUtils.setApiUrl(url);
            requestListener.success();
        }

        @Override
        public void fail() {
            requestListener.fail();
        }
    };

    /**
     * 检查地址是否可用
     */
    public void checkUrl(String firstUrl, String secondUrl,RequestListener requestListener) {

        // Raised before the cap check. Trace: the first call makes it 2, even, so firstUrl is
        // tried first; the second makes 3, so secondUrl goes first; checks run for 2 through 6,
        // five in all, and later calls return without any callback.
        checkUrlTimes += 1;
        if (checkUrlTimes>6){
            return;
        }

        // urlListener reads this field when a check completes, so the result of a pending check
        // goes to the latest caller's listener.
        this.requestListener = requestListener;
        GetUrlUtils.checkUrl(checkUrlTimes%2 == 0 ? firstUrl:secondUrl,
                checkUrlTimes%2 == 0? secondUrl:firstUrl,
                urlListener);
    }

    public RequestListener requestListener;

    public interface RequestListener {
        public void success();
        public void fail() ;
    }





}
