/*
 * Base for video editing screens. onCreate sets the view from createContentView, then calls init,
 * sets up the toolbar when the layout has one, then calls initView and initData, in that order.
 * Subclasses override these hooks, which do nothing here. Disposables added through
 * addSubscription are disposed together in onDestroy. setupWindow makes the window lay out behind
 * a transparent status bar.
 */
package com.yy.yy_edit_video.base;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.videokit.common.util.WindowUtils;
import com.videokit.editor.toolbar.ToolbarHelper;
import com.yy.base.BaseActivity;
import com.yy.yy_edit_video.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class VideoEditBaseActivity extends BaseActivity {

    /**
     * Holds each Disposable given to addSubscription until onDestroy disposes them all.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        init();
        // The toolbar is optional: a layout without R.id.toolbar skips the action bar setup and
        // initToolbarHelper entirely.
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            initToolbarHelper(new ToolbarHelper(toolbar, getSupportActionBar()));
        }
        initView();
        initData();
    }

    /**
     * Supplies the root view; it is set as content before init runs, so every hook can look up
     * views.
     */
    public abstract View createContentView();

    public void init() {

    }

    public void initToolbarHelper(ToolbarHelper toolbarHelper) {

    }

    public void initView() {

    }

    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposeSubscriptions();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            FragmentManager fm = getSupportFragmentManager();
            // Home pops the whole fragment back stack at once when it has entries, so two stacked
            // fragments both go in one tap; with an empty stack it acts as back.
            if (fm != null && fm.getBackStackEntryCount() > 0) {
                fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                onBackPressed();
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void disposeSubscriptions() {
        // Once disposed, a CompositeDisposable disposes anything added later at once, so
        // addSubscription after onDestroy holds nothing.
        if (subscriptions != null && !subscriptions.isDisposed()) {
            subscriptions.dispose();
            subscriptions.clear();
        }
    }


    @Override
    public void setupWindow() {
        WindowUtils.prepare(this);
        // From Lollipop on, the system bars get transparent colors; older versions use the
        // translucent status flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.flags = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | attributes.flags;
        }
        // Replaces the flags set above: layout behind the status bar, navigation bar not hidden
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void addSubscription(Disposable disposable) {
        subscriptions.add(disposable);
    }
}
