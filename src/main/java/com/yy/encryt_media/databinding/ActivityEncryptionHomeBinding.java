/*
 * Base data-binding class for the home layout. It holds the three TextViews taken from the layout
 * and the ClickHandler variable, and it leaves setting that variable to the Impl subclass, which
 * wires all three views to the handler.
 */
package com.yy.encryt_media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEncryptionHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView closeIv;
    @NonNull
    public final android.widget.TextView mDesIv;
    @NonNull
    public final android.widget.TextView startTv;
    // variables
    @Bindable
    public com.yy.encryt_media.fragment.EncryptionHomeActivity.ClickHandler mClickHandler;

    public ActivityEncryptionHomeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView closeIv
        , android.widget.TextView mDesIv
        , android.widget.TextView startTv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIv = closeIv;
        this.mDesIv = mDesIv;
        this.startTv = startTv;
    }

    /**
     * Stores the handler and schedules a rebind. Passing null removes the views' click listeners
     * at the next rebind.
     */
    public abstract void setClickHandler(@Nullable com.yy.encryt_media.fragment.EncryptionHomeActivity.ClickHandler ClickHandler);
}
