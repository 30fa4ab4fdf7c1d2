/*
 * Routes clicks on four views of one layout to a presenter. Construction maps the layout into an
 * 18-slot array, passes seventeen views to the superclass, keeps the root LinearLayout and marks
 * every binding dirty. setTransformGifPresenter stores the presenter, sets a dirty bit and
 * requests a rebind. executeBindings consumes the bits under the object lock and sets one shared
 * listener, or null, on the back button, the bottom and timeline layouts and the done button.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;

import com.yy.yy_edit_video.BR;

public class ActivityTransformGifBindingImpl extends ActivityTransformGifBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids take slots 5 to 17; slots 0 to 4 are the root and the four clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_surface_view, 5);
        sViewsWithIds.put(R.id.glsurfaceview, 6);
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.ll_trim_container, 8);
        sViewsWithIds.put(R.id.video_shoot_tip, 9);
        sViewsWithIds.put(R.id.video_thumb_listview, 10);
        sViewsWithIds.put(R.id.positionIcon, 11);
        sViewsWithIds.put(R.id.id_seekBarLayout, 12);
        sViewsWithIds.put(R.id.hsv_effect, 13);
        sViewsWithIds.put(R.id.ll_effect_container, 14);
        sViewsWithIds.put(R.id.ll_tab, 15);
        sViewsWithIds.put(R.id.view_trim_indicator, 16);
        sViewsWithIds.put(R.id.view_effect_indicator, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public com.yy.yy_edit_video.databinding.ActivityTransformGifBindingImpl.TransformGifClickListener mClickListener;

    public ActivityTransformGifBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityTransformGifBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in parameter order: the GlVideoView comes from slot 6 and mBackButton from
        // slot 1. Each cast must stay paired with the parameter for the same view.
        super(bindingComponent, root, 0
            , (com.marvhong.videoeffect.GlVideoView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[16]
            );
        // Only the root and the four clickable views have tags to reset; views assigned by id are
        // left alone.
        this.mBackButton.setTag(null);
        this.mBottomLayout.setTag(null);
        this.mTimelineLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mDoneButton.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 flags with 0x2, and requestRebind defers the first
        // pass.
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
            // Reports pending work until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other variable ids return false without touching the presenter.
        if (BR.transformGifPresenter == variableId) {
            setTransformGifPresenter((com.yy.yy_edit_video.activity.TransformGifActivityVideoEdit.TransformGifPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransformGifPresenter(@Nullable com.yy.yy_edit_video.activity.TransformGifActivityVideoEdit.TransformGifPresenter TransformGifPresenter) {
        this.mTransformGifPresenter = TransformGifPresenter;
        synchronized(this) {
            // Set inside the lock that executeBindings uses, so the OR and the read-and-clear
            // never interleave.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.transformGifPresenter);
        // The bit is set before the rebind is requested, so the scheduled pass does not find empty
        // flags and skip the update.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field was registered (count 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.TransformGifActivityVideoEdit.TransformGifPresenter transformGifPresenter = mTransformGifPresenter;
        com.yy.yy_edit_video.databinding.ActivityTransformGifBindingImpl.TransformGifClickListener androidxDatabindingViewDataBindingSafeUnboxTransformGifPresenter = null;

        // Example: a new presenter sets 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt with
        // it; invalidateAll's 0x2 gives 2 and does the same.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (transformGifPresenter != null) {
                        // The ternary creates mClickListener only on the first pass with a
                        // non-null presenter; later passes just swap its presenter.
                        androidxDatabindingViewDataBindingSafeUnboxTransformGifPresenter = (((mClickListener == null) ? (mClickListener = new com.yy.yy_edit_video.databinding.ActivityTransformGifBindingImpl.TransformGifClickListener()) : mClickListener).setPresenter(transformGifPresenter));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mBackButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxTransformGifPresenter);
            // The two layouts get the same listener as the buttons, and onClick receives whichever
            // view was clicked.
            this.mBottomLayout.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxTransformGifPresenter);
            this.mTimelineLayout.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxTransformGifPresenter);
            this.mDoneButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxTransformGifPresenter);
        }
    }
    // Listener Stub Implementations
    public static class TransformGifClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.TransformGifActivityVideoEdit.TransformGifPresenter mPresenter;

        public TransformGifClickListener setPresenter(com.yy.yy_edit_video.activity.TransformGifActivityVideoEdit.TransformGifPresenter value) {
            this.mPresenter = value;
            // A null presenter yields a null listener, which setOnClickListener uses to detach
            // clicks.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // mPresenter is non-null whenever this listener is attached, because a null presenter
            // is never attached.
            this.mPresenter.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): transformGifPresenter
        flag 1 (0x2L): null
    flag mapping end*/
}
