/*
 * Base screen that registers itself with AppManager for its lifetime and offers a lazily built
 * loading dialog, toast helpers, and status-bar and keyboard controls. Subclasses must call
 * through to super in onCreate and onDestroy to keep that registration balanced. Several methods
 * are plain aliases: showMessage goes to showToast, dismissLoading goes to hideLoading, and
 * initStatusBar, initImmersionBar and initWindow all reach setTransparentStatusBar through
 * setupWindow.
 */
package com.yy.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.core.util.AppManager;

import app.common.util.ToastUtils;

public class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showLoading and reused afterwards; it stays null until then, which
     * hideLoading checks for.
     */
    private ProgressDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and removing in onDestroy bracket the activity's lifetime in
        // AppManager, so an override that skips super leaves the two calls unbalanced.
        AppManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any showing dialog before the activity is torn down, so the dialog window is
        // not left attached to a destroyed activity.
        hideLoading();
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    /** Screens that build their views in code override these. */
    public void initView() {
    }

    /**
     * An empty hook like initView; onCreate calls neither, so each subclass chooses when to run
     * them.
     */
    public void initData() {
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public void showMessage(String message) {
        showToast(message);
    }

    public void showLoading() {
        // Built once and kept; setCancelable(false) means the back key cannot close it, only
        // hideLoading or dismissLoading.
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }

    /** Lays the content under a transparent status bar. */
    public void setupWindow() {
        setTransparentStatusBar();
    }

    public void initStatusBar() {
        setupWindow();
    }

    public void initImmersionBar() {
        setupWindow();
    }

    public void initWindow() {
        setupWindow();
    }

    public void setTransparentStatusBar() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN (0x400) with LAYOUT_STABLE (0x100) gives 0x500, letting content draw
        // under the now transparent bar; this call replaces every other visibility flag, including
        // a light status bar set earlier.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public void setImmersiveEnabled(boolean enabled) {
        if (enabled) {
            setTransparentStatusBar();
        } else {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every visibility flag, the light-bar
            // flag too, but leaves the window flag and transparent colour in place.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public void setLightStatusBar() {
        setLightStatusBar(true);
    }

    /** Dark status-bar icons on a light bar when light is true. */
    public void setLightStatusBar(boolean light) {
        View decor = getWindow().getDecorView();
        // Starts from the current flags so layout flags survive: with light true, 0x500 | 0x2000
        // gives 0x2500, and with false the mask turns it back into 0x500.
        int flags = decor.getSystemUiVisibility();
        // The light status-bar flag exists only from API 23; below that the flags are written back
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Passes its argument straight through, so dark true sets the light-bar flag exactly as
     * setLightStatusBar(true) does.
     */
    public void setStatusBarDarkMode(boolean dark) {
        setLightStatusBar(dark);
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        // Without a focused view there is no window token to give the input method, so nothing
        // happens.
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
