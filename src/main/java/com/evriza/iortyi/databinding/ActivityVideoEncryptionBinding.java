/*
 * Abstract binding for the video-encryption screen. It holds an image view and a text view plus a
 * bindable ClickEvent, whose setter the subclass implements to wire both views' clicks to it.
 */
package com.evriza.iortyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoEncryptionBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView;

    // variables
    @Bindable
    public com.evriza.iortyi.activity.VideoEncryptionActivity.ClickEvent data;

    /**
     * The image and text views are kept in parameter order, and the subclass must cast its binding
     * slots in that same order.
     */
    public ActivityVideoEncryptionBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageView,
            android.widget.TextView textView
            ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setData(@Nullable com.evriza.iortyi.activity.VideoEncryptionActivity.ClickEvent Data);

}
