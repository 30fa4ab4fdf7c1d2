/*
 * Attaches a click handler to four views of one layout. Construction maps the layout into an
 * 8-slot array, passes seven views to the superclass, keeps the root FrameLayout and marks all
 * bindings dirty. setPicInPicPresenter records the handler and a dirty bit, then requests a
 * rebind. executeBindings consumes the bits under the object lock and sets one shared listener, or
 * null, on the back, revert, add-video and save views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;

import com.yy.yy_edit_video.BR;

public class ActivityPicInPicBindingImpl extends ActivityPicInPicBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are assigned by id; slots 0 to 4 are the root and the four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_content, 5);
        sViewsWithIds.put(R.id.video, 6);
        sViewsWithIds.put(R.id.video_small, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    // listeners
    public com.yy.yy_edit_video.databinding.ActivityPicInPicBindingImpl.PicInPicClickListener mClickListener;

    public ActivityPicInPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityPicInPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.VideoView) bindings[6]
            , (android.widget.VideoView) bindings[7]
            );
        this.mBackButton.setTag(null);
        this.mRevertButton.setTag(null);
        this.mAddVideoLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mSaveButton.setTag(null);
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for a full rebind, distinct from the presenter bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags mean a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is rejected with false and leaves the presenter unchanged.
        if (BR.picInPicPresenter == variableId) {
            setPicInPicPresenter((com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicInPicPresenter(@Nullable com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler PicInPicPresenter) {
        this.mPicInPicPresenter = PicInPicPresenter;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both bits can be set at once
            // (0x3).
            mDirtyFlags |= 0x1L;
        }
        // Observers of the property hear about the change at once, while the listeners change only
        // on the next binding pass.
        notifyPropertyChanged(BR.picInPicPresenter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so a field change never requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken under the lock, so a concurrent setter either lands before this and is applied
            // now, or lands after and leaves a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler picInPicPresenter = mPicInPicPresenter;
        com.yy.yy_edit_video.databinding.ActivityPicInPicBindingImpl.PicInPicClickListener androidxDatabindingViewDataBindingSafeUnboxPicInPicPresenter = null;

        if ((dirtyFlags & 0x3L) != 0) {
                    if (picInPicPresenter != null) {
                        // One listener instance is kept in mClickListener, and only its presenter
                        // is swapped on each pass.
                        androidxDatabindingViewDataBindingSafeUnboxPicInPicPresenter = (((mClickListener == null) ? (mClickListener = new com.yy.yy_edit_video.databinding.ActivityPicInPicBindingImpl.PicInPicClickListener()) : mClickListener).setPresenter(picInPicPresenter));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four views get the same listener, so each click reaches handleClick together
            // with the clicked view.
            this.mBackButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxPicInPicPresenter);
            this.mRevertButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxPicInPicPresenter);
            this.mAddVideoLayout.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxPicInPicPresenter);
            this.mSaveButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxPicInPicPresenter);
        }
    }
    // Listener Stub Implementations
    public static class PicInPicClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler mPresenter;

        public PicInPicClickListener setPresenter(com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler value) {
            this.mPresenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached only while mPresenter is non-null, because setPresenter turns a null value
            // into a null listener.
            this.mPresenter.handleClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): picInPicPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
