/*
 * Declares the image and text views and the bindable click handler for the image-jigsaw layout. A
 * subclass fills the two final view fields once, through the constructor, and implements setData
 * to change the handler.
 */
package com.evriza.iortyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityImageJigsawBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    // variables
    @Bindable
    public com.evriza.iortyi.activity.ImageJigsawActivity.ImageJigsawClickListener data;

    /**
     * The views are taken by position, image first and then text.
     */
    public ActivityImageJigsawBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageView,
            android.widget.TextView textView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setData(@Nullable com.evriza.iortyi.activity.ImageJigsawActivity.ImageJigsawClickListener Data);

}
