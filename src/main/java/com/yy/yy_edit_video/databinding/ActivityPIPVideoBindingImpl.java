/*
 * Binds one activity layout and routes clicks on seven of its views to a single handler object.
 * The constructor maps the layout into a 19-slot array, hands the views to the superclass and
 * marks everything dirty. setClickHandler stores the handler, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and installs one
 * shared listener, or null, on all seven views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.R;

import com.yy.yy_edit_video.BR;

public class ActivityPIPVideoBindingImpl extends ActivityPIPVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns the listed ids to slots 8 to 18 of the bindings array; slots 0 to 7 hold the
        // root and the seven clickable views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_big, 8);
        sViewsWithIds.put(R.id.tv_speed1, 9);
        sViewsWithIds.put(R.id.tv_speed2, 10);
        sViewsWithIds.put(R.id.tv_speed3, 11);
        sViewsWithIds.put(R.id.tv_speed4, 12);
        sViewsWithIds.put(R.id.tv_speed5, 13);
        sViewsWithIds.put(R.id.view_slide1, 14);
        sViewsWithIds.put(R.id.view_slide2, 15);
        sViewsWithIds.put(R.id.view_slide3, 16);
        sViewsWithIds.put(R.id.view_slide4, 17);
        sViewsWithIds.put(R.id.view_slide5, 18);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // listeners
    public com.yy.yy_edit_video.databinding.ActivityPIPVideoBindingImpl.PIPVideoClickListener mClickListener;

    public ActivityPIPVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 must cover every slot used below, 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ActivityPIPVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are watched, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.VideoView) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            );
        // Resets the tags that the mapping step read from the root and the clickable views.
        this.backButton.setTag(null);
        this.speedButton4.setTag(null);
        this.speedButton5.setTag(null);
        this.speedButton1.setTag(null);
        this.speedButton3.setTag(null);
        this.speedButton2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.doneButton.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first binding pass runs even if no handler is ever set;
        // that pass installs null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only the one declared variable id is accepted; any other id stores nothing and returns
        // false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Uses the same lock as the read-and-clear in executeBindings, so a change made during
            // a pass is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        // Only schedules executeBindings; the listeners change on the next pass, not here.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a later setter call sets the bit again
            // and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoClickHandler clickHandler = mClickHandler;
        com.yy.yy_edit_video.databinding.ActivityPIPVideoBindingImpl.PIPVideoClickListener androidxDatabindingViewDataBindingSafeUnboxClickHandler = null;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so listeners are
        // installed; flags of 0 skip both blocks.
        if ((dirtyFlags & 0x3L) != 0) {
                    if (clickHandler != null) {
                        // The listener is created once and then reused. This branch is skipped for
                        // a null handler, which leaves the local null.
                        androidxDatabindingViewDataBindingSafeUnboxClickHandler = (((mClickListener == null) ? (mClickListener = new com.yy.yy_edit_video.databinding.ActivityPIPVideoBindingImpl.PIPVideoClickListener()) : mClickListener).setPresenter(clickHandler));
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null argument removes any listener from an earlier pass, so clearing the handler
            // disables clicks on all seven views.
            this.backButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickHandler);
            this.speedButton4.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickHandler);
            this.speedButton5.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickHandler);
            this.speedButton1.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickHandler);
            this.speedButton3.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickHandler);
            this.speedButton2.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickHandler);
            this.doneButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxClickHandler);
        }
    }
    // Listener Stub Implementations
    public static class PIPVideoClickListener implements android.view.View.OnClickListener{
        public com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoClickHandler mPresenter;

        public PIPVideoClickListener setPresenter(com.yy.yy_edit_video.activity.PIPVideoActivity.PIPVideoClickHandler value) {
            this.mPresenter = value;
            // Returning null for a null value lets the result go straight to setOnClickListener to
            // detach clicks.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.mPresenter.handleClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
