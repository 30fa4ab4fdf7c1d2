/*
 * Abstract binding for the feedback screen. It holds a back image, two text inputs for contact
 * details and content, and a commit text view, plus the bindable ClickListener whose setter the
 * subclass implements to attach it to the views.
 */
package com.evriza.iortyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView back;
    @NonNull
    public final android.widget.EditText contactEdit;
    @NonNull
    public final android.widget.EditText contentEdit;
    @NonNull
    public final android.widget.TextView tvCommit;

    // variables
    @Bindable
    public com.evriza.iortyi.activity.FeedbackActivity.ClickListener handler;

    /**
     * Parameters arrive in the order back, contactEdit, contentEdit, tvCommit. The subclass has to
     * pass its bindings slots in this order, not in slot order.
     */
    public ActivityFeedbackBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView back,
            android.widget.EditText contactEdit,
            android.widget.EditText contentEdit,
            android.widget.TextView tvCommit
            ) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
        this.contactEdit = contactEdit;
        this.contentEdit = contentEdit;
        this.tvCommit = tvCommit;
    }

    public abstract void setHandler(@Nullable com.evriza.iortyi.activity.FeedbackActivity.ClickListener Handler);

}
