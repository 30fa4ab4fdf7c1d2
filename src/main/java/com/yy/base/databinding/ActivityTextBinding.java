/*
 * Abstract binding for activity_text that holds its three views, each assigned once in the
 * constructor from values the subclass supplies.
 */
package com.yy.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView backButton;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the views must be found before this call,
     * because the final fields are set only here.
     */
    public ActivityTextBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView backButton
        , android.widget.TextView titleView
        , android.webkit.WebView webView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.webView = webView;
    }
}
