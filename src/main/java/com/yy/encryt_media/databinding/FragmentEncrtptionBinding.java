/*
 * Base binding for the entry fragment's layout. It holds two TextViews and an ImageView as final
 * fields, set once by the subclass constructor. The layout declares no variables, so there is no
 * setter.
 */
package com.yy.encryt_media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEncrtptionBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView desTv;
    @NonNull
    public final android.widget.TextView enterTv;
    @NonNull
    public final android.widget.ImageView iconIv;

    public FragmentEncrtptionBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView desTv
        , android.widget.TextView enterTv
        , android.widget.ImageView iconIv
        ) {
        super(bindingComponent, root, localFieldCount);
        this.desTv = desTv;
        this.enterTv = enterTv;
        this.iconIv = iconIv;
    }
}
