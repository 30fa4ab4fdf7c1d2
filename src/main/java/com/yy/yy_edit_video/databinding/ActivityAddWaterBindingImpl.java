/*
 * Binds the AddWaterActivity layout: mapBindings collects 26 views, and the constructor hands them
 * to the parent by index. mDirtyFlags tracks changes, where bit 0x1 means the handler changed and
 * bit 0x2 means everything must be rebound. setClickHandler and invalidateAll set bits and request
 * a rebind, and executeBindings reads and clears the bits under the lock before applying them. The
 * clickHandler variable drives one shared OnClickListener set on seventeen views, and a null
 * handler clears those listeners.
 */
package com.yy.yy_edit_video.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.BR;
import com.yy.yy_edit_video.R;
import com.yy.yy_edit_video.activity.AddWaterActivity;

public class ActivityAddWaterBindingImpl extends ActivityAddWaterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video, 18);
        sViewsWithIds.put(R.id.fl_content, 19);
        sViewsWithIds.put(R.id.fl_preview, 20);
        sViewsWithIds.put(R.id.tv_preview_content, 21);
        sViewsWithIds.put(R.id.ll_size, 22);
        sViewsWithIds.put(R.id.hsl_color, 23);
        sViewsWithIds.put(R.id.ll_color, 24);
        sViewsWithIds.put(R.id.edt_content, 25);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;
    /**
     * Reused across rebinds, so a new handler swaps into the same listener object.
     */
    public AddWaterClickListener mAddWaterActivityOnClickAndroidViewViewOnClickListener;


    public ActivityAddWaterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, indices 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    /**
     * Indices must match the parent constructor's parameter order, for example backButton from
     * slot 16 and doneButton from slot 1.
     */
    public ActivityAddWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[16]
                , (ImageView) bindings[1]
                , (EditText) bindings[25]
                , (FrameLayout) bindings[7]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[20]
                , (HorizontalScrollView) bindings[23]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[22]
                , (ImageView) bindings[17]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (VideoView) bindings[18]
        );
        // Clears the tags used to find these views, now that fields hold them.
        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        this.flColor1.setTag(null);
        this.flColor2.setTag(null);
        this.flColor3.setTag(null);
        this.flColor4.setTag(null);
        this.flColor5.setTag(null);
        this.flColor6.setTag(null);
        this.flColor7.setTag(null);
        this.flColor8.setTag(null);
        this.flColor9.setTag(null);
        this.previewBackButton.setTag(null);
        this.addWaterButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.revertButton.setTag(null);
        this.plusButton.setTag(null);
        this.addButton.setTag(null);
        this.reduceButton.setTag(null);
        // invalidateAll comes last, so the first binding pass only runs after every field is
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, but both bits fall inside the 0x3 mask, so the listeners
            // are reset either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No fields are observed here, so only the dirty bits show pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // clickHandler is the only known variable; any other id changes nothing and returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((AddWaterActivity.ButtonClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable AddWaterActivity.ButtonClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // Sets the handler bit under the same lock that executeBindings uses to read and clear
            // the bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change made during this pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddWaterActivity.ButtonClickListener clickHandler = mClickHandler;
        AddWaterClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the handler bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {


            if (clickHandler != null) {
                // The wrapper is created on the first non-null handler and kept afterwards.
                if (mAddWaterActivityOnClickAndroidViewViewOnClickListener == null) {
                    mAddWaterActivityOnClickAndroidViewViewOnClickListener = new AddWaterClickListener();
                }
                clickHandlerOnClickAndroidViewViewOnClickListener = mAddWaterActivityOnClickAndroidViewViewOnClickListener.withHandler(clickHandler);
            }
        }
        // Runs whenever either bit was set, so with a null handler the value here is null and
        // every listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.doneButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor1.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor2.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor3.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor4.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor5.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor6.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor7.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor8.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.flColor9.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.previewBackButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.addWaterButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.revertButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.plusButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.addButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.reduceButton.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards clicks to the current ButtonClickListener, which lets the binding change handlers
     * without making a new listener for each view.
     */
    public static class AddWaterClickListener implements android.view.View.OnClickListener {
        public AddWaterActivity.ButtonClickListener handler;

        @Override
        public void onClick(View arg0) {
            // handler is non-null whenever this listener is attached, because a null handler makes
            // withHandler return null, and null is what gets set instead.
            this.handler.onClick(arg0);
        }

        public AddWaterClickListener withHandler(AddWaterActivity.ButtonClickListener handler) {
            this.handler = handler;
            // withHandler(h) returns this with h stored, while withHandler(null) stores null and
            // returns null.
            return handler == null ? null : this;
        }

    }

}
