/*
 * Abstract binding for a screen with an image, a progress bar and a progress text. It only holds
 * these three views, handed in by the subclass constructor, and declares no bindable variables.
 */
package com.evriza.iortyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView progressText;

    /**
     * localFieldCount goes straight to ViewDataBinding, and the three views are stored exactly as
     * passed, in parameter order.
     */
    public ActivityDownloadBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView imageView,
            android.widget.ProgressBar progressBar,
            android.widget.TextView progressText
            ) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

}
