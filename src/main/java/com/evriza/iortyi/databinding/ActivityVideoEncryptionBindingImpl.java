/*
 * Concrete binding for the video-encryption screen that forwards clicks on its image view and text
 * view to the bound ClickEvent. setData stores the value, sets dirty bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings reads and zeroes the flags under the
 * lock, and when either bit is set it attaches one cached EncryptionClickListener to both views,
 * or null when no data is bound. The flags field is the only state the setters and the pass share.
 */
package com.evriza.iortyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityVideoEncryptionBindingImpl extends ActivityVideoEncryptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because the views come from tag lookup rather than ids, and the constructor clears
        // those tags afterwards.
        sViewsWithIds = null;
    }

    // views

    @NonNull

    public final android.widget.LinearLayout rootLayout;
    /**
     * Allocated on the first pass with data and then reused, so new data only changes what this
     * listener forwards to.
     */
    public EncryptionClickListener encryptionAndroidViewViewOnClickListener;
    public long mDirtyFlags = -1L;

    public ActivityVideoEncryptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root layout at 0, image view at 1, text view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityVideoEncryptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);

        this.imageView.setTag(null);

        rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.textView.setTag(null);

        setRootTag(root);
        // Leaves the flags at 0x2, so the first pass sets the listeners even without data.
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
        // Only id 4 is recognised, matching the id setData reports. Other ids return false and
        // change nothing.
        if (4 == variableId) {
            setData((com.evriza.iortyi.activity.VideoEncryptionActivity.ClickEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evriza.iortyi.activity.VideoEncryptionActivity.ClickEvent Data) {
        this.data = Data;
        synchronized (this) {
            // OR keeps an earlier 0x2, so a single pass handles both reasons.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step ensures a concurrent setData is applied
            // either in this pass or in the next one.
            mDirtyFlags = 0;
        }
        com.evriza.iortyi.activity.VideoEncryptionActivity.ClickEvent data = this.data;
        EncryptionClickListener clickListener = null;
        // Example: after construction and setData(e), the flags are 0x3, and 0x3 & 0x3 = 0x3 is
        // nonzero, so with a non-null e the cached listener is pointed at e.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.onClick(android.view.View)
                if (encryptionAndroidViewViewOnClickListener == null) {
                    encryptionAndroidViewViewOnClickListener = new ActivityVideoEncryptionBindingImpl.EncryptionClickListener();
                }
                clickListener = encryptionAndroidViewViewOnClickListener.setData(data);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When data is null this removes the listener from any earlier pass.
            this.imageView.setOnClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class EncryptionClickListener implements android.view.View.OnClickListener {
        public com.evriza.iortyi.activity.VideoEncryptionActivity.ClickEvent data;

        public EncryptionClickListener setData(com.evriza.iortyi.activity.VideoEncryptionActivity.ClickEvent data) {
            this.data = data;
            // Null in gives null out, so the result can go straight to setOnClickListener.
            // executeBindings only calls it with non-null data.
            return data == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            data.onClick(arg0);
        }
    }
}
