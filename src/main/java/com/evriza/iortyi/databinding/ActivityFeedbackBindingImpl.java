/*
 * Concrete binding for the feedback screen that wires the back image and the commit text to the
 * bound ClickListener. setHandler stores the listener, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags under the lock,
 * and if either bit is set it gives both views the same cached FeedbackClickListener, or null when
 * no handler is bound. The two edit texts are only exposed as fields and are never bound here.
 */
package com.evriza.iortyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Taco.tuesday.R;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two edit texts are looked up by id, in slots 3 and 4. Back and tvCommit in
        // slots 1 and 2 are found by tag, which is why only they and the root get setTag(null).
        sViewsWithIds.put(R.id.contact_edit, 3);
        sViewsWithIds.put(R.id.content_edit, 4);
    }

    // views

    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Made on the first pass that has a handler and reused afterwards, so changing the handler
     * only swaps the value inside it.
     */
    public FeedbackClickListener handlerAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    public ActivityFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, back at 1, tvCommit at 2, and the two edit texts at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ActivityFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots go into the parent in parameter order, so slot 2 (tvCommit) is passed last, after
        // slots 3 and 4.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.EditText) bindings[3], (android.widget.EditText) bindings[4],
                (android.widget.TextView) bindings[2]);

        this.back.setTag(null);

        rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvCommit.setTag(null);

        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass sets the click listeners even with no handler
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 7, the id setHandler reports. Anything else returns false untouched.
        if (7 == variableId) {
            setHandler((com.evriza.iortyi.activity.FeedbackActivity.ClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.evriza.iortyi.activity.FeedbackActivity.ClickListener Handler) {
        this.handler = Handler;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so both reasons reach the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags together under the lock lets a concurrent setHandler
            // either be seen now or stay pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.iortyi.activity.FeedbackActivity.ClickListener handler = this.handler;
        FeedbackClickListener clickListener = null;
        // Example: with flags 0x1 after setHandler(null), the branch runs, the null check skips
        // the listener, and both views get null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (handler != null) {
                // read handler.onClick(android.view.View)
                if (handlerAndroidViewViewOnClickListener == null) {
                    handlerAndroidViewViewOnClickListener = new ActivityFeedbackBindingImpl.FeedbackClickListener();
                }
                clickListener = handlerAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Back and commit share one listener, so the handler can only tell them apart by the
            // view passed to onClick.
            this.back.setOnClickListener(clickListener);
            this.tvCommit.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class FeedbackClickListener implements android.view.View.OnClickListener {
        public com.evriza.iortyi.activity.FeedbackActivity.ClickListener value;

        public FeedbackClickListener setValue(com.evriza.iortyi.activity.FeedbackActivity.ClickListener value) {
            this.value = value;
            // The null result lets a caller pass it straight to setOnClickListener. Here it is
            // only called with a non-null handler, so it returns this.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
}
