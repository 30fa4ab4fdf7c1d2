/*
 * Connects the jigsaw layout's image and text views to the activity's click handler. The
 * constructor reads three slots (root, image, text), clears their tags and marks the binding fully
 * dirty. setData records a new handler and sets bit 0x1. executeBindings, scheduled by
 * requestRebind, takes the dirty bits under the lock and sets one reused stub, or null, as the
 * listener on both views.
 */
package com.evriza.iortyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds ImageJigsawActivity.ImageJigsawClickListener so that a tap on either the image or the
 * text goes to data.onClick.
 */
public class ActivityImageJigsawBindingImpl extends ActivityImageJigsawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view here has a tag, so no id-only table is needed and mapBindings fills slots 0
        // to 2 from the tags alone.
        sViewsWithIds = null;
    }

    // views

    @NonNull

    public final android.widget.LinearLayout rootLayout;
    public JigsawClickListener jigsawDataAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind. invalidateAll overwrites the -1 start
     * value during construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityImageJigsawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityImageJigsawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2]);

        // This clears the tag mapBindings read, so the view's tag is free again.
        this.imageView.setTag(null);

        rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.textView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs. 0x2 on its own still passes the 0x3 mask, so
            // nothing pending is lost.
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
        // Only variable id 10 is handled. Other ids return false and change nothing.
        if (10 == variableId) {
            setData((com.evriza.iortyi.activity.ImageJigsawActivity.ImageJigsawClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evriza.iortyi.activity.ImageJigsawActivity.ImageJigsawClickListener Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a setData during this pass sets a
            // new bit and is bound on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.iortyi.activity.ImageJigsawActivity.ImageJigsawClickListener data = this.data;
        JigsawClickListener clickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // A null handler leaves clickListener null, so both views lose their listener. For
            // example, setData(null) sets 0x1, 0x1 & 0x3 is nonzero, and null is applied to both
            // views.
            if (data != null) {
                // read data.onClick(android.view.View)
                if (jigsawDataAndroidViewViewOnClickListener == null) {
                    // The stub is created once and reused. Later passes only change its target
                    // through setData.
                    jigsawDataAndroidViewViewOnClickListener = new ActivityImageJigsawBindingImpl.JigsawClickListener();
                }
                clickListener = jigsawDataAndroidViewViewOnClickListener.setData(data);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class JigsawClickListener implements android.view.View.OnClickListener {
        public com.evriza.iortyi.activity.ImageJigsawActivity.ImageJigsawClickListener data;

        public JigsawClickListener setData(com.evriza.iortyi.activity.ImageJigsawActivity.ImageJigsawClickListener data) {
            this.data = data;
            // A null target gives null, so no stub that would dereference null gets attached.
            return data == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            data.onClick(arg0);
        }
    }
}
