/*
 * Routes clicks on two views of one layout to a click handler. Construction maps the layout into a
 * 4-slot array, keeps the root LinearLayout and passes the image, text and VideoView to the
 * superclass, then marks everything dirty. setReversePresenter sets a dirty bit and requests a
 * rebind. executeBindings clears the bits under the lock and puts one shared listener, or null, on
 * the back and done views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;

import com.yy.yy_edit_video.BR;

public class ActivityReverseBindingImpl extends ActivityReverseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the VideoView, slot 3, is assigned by id; slots 0 to 2 are the root and the two
        // clickable views.
        sViewsWithIds.put(R.id.video, 3);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public com.yy.yy_edit_video.databinding.ActivityReverseBindingImpl.ReverseClickListener mClickListener;

    public ActivityReverseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityReverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[3]
            );
        this.mBackButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mDoneButton.setTag(null);
        setRootTag(root);
        // Starting with flag 0x2 makes the first pass run even before a presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id and stores nothing.
        if (BR.reversePresenter == variableId) {
            setReversePresenter((com.yy.yy_edit_video.activity.ReverseActivity.ActionClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReversePresenter(@Nullable com.yy.yy_edit_video.activity.ReverseActivity.ActionClickHandler ReversePresenter) {
        this.mReversePresenter = ReversePresenter;
        synchronized(this) {
            // Bit 0x1 marks the presenter as changed; executeBindings treats it the same as 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reversePresenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observable is watched, which matches the field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.ReverseActivity.ActionClickHandler reversePresenter = mReversePresenter;
        com.yy.yy_edit_video.databinding.ActivityReverseBindingImpl.ReverseClickListener androidxDatabindingViewDataBindingSafeUnboxReversePresenter = null;

        // Example: after a setter call the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are
        // reapplied; with a null presenter that means setting null.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (reversePresenter != null) {
                        // mClickListener is created on the first non-null presenter and reused
                        // after that.
                        androidxDatabindingViewDataBindingSafeUnboxReversePresenter = (((mClickListener == null) ? (mClickListener = new com.yy.yy_edit_video.databinding.ActivityReverseBindingImpl.ReverseClickListener()) : mClickListener).setPresenter(reversePresenter));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only these two views get a listener; the root and the VideoView get none.
            this.mBackButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxReversePresenter);
            this.mDoneButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxReversePresenter);
        }
    }
    // Listener Stub Implementations
    public static class ReverseClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.ReverseActivity.ActionClickHandler mPresenter;

        public ReverseClickListener setPresenter(com.yy.yy_edit_video.activity.ReverseActivity.ActionClickHandler value) {
            this.mPresenter = value;
            // A null presenter produces a null listener, which detaches clicks instead of leaving
            // a listener with nothing to call.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler's onClick with the clicked view.
            this.mPresenter.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): reversePresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
