/*
 * Connects the lines screen's 16 clickable views to one LinesClickHandler. The constructor maps
 * the inflated layout into a 23-slot array, passes the slots to the base class and schedules a
 * first bind. setLineHandler and invalidateAll set bits in mDirtyFlags. executeBindings reads and
 * clears those bits and gives every clickable view the same listener, which forwards the clicked
 * view to the handler. Views that get no listener are reached only through the id table.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.BR;
import com.ja.eoito.R;
import com.ja.eoito.activity.LinesActivity;

public class ActivityLinesBindingImpl extends ActivityLinesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 17 to 22 are views found by layout id; slots 0 to 16 are the root and the 16 tagged
     * clickable views. Passed through the constructor, slot 17 becomes backgroundImage and slot 22
     * becomes inputEdit.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.img_background, 17);
        sViewsWithIds.put(R.id.fl_content, 18);
        sViewsWithIds.put(R.id.rv_text, 19);
        sViewsWithIds.put(R.id.fl_preview, 20);
        sViewsWithIds.put(R.id.tv_preview_content, 21);
        sViewsWithIds.put(R.id.edt_content, 22);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Bit 0x1 records a handler change and bit 0x2 a full invalidation. The constructor replaces
     * the initial -1 with 0x2.
     */
    public long mDirtyFlags = -1L;
    public LinesClickListener mLineHandlerOnClickAndroidViewViewOnClickListener;


    public ActivityLinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22, the largest index used by either the tagged views or
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    public ActivityLinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the base constructor's parameter order: slot 1 becomes backButton,
        // slot 3 addButton, and slots 8 to 16 colorFrame1 to colorFrame9.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (ImageView) bindings[17]
                , (TextView) bindings[4]
                , (FrameLayout) bindings[8]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[10]
                , (FrameLayout) bindings[11]
                , (FrameLayout) bindings[12]
                , (FrameLayout) bindings[13]
                , (FrameLayout) bindings[14]
                , (FrameLayout) bindings[15]
                , (FrameLayout) bindings[16]
                , (TextView) bindings[2]
                , (FrameLayout) bindings[20]
                , (EditText) bindings[22]
                , (TextView) bindings[7]
                , (TextView) bindings[21]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[18]
                , (RecyclerView) bindings[19]
        );
        // Each of these 16 views is one that executeBindings later gives the listener. Its binding
        // tag is cleared once mapping is done, and setRootTag then marks the root with this
        // binding.
        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        this.addButton.setTag(null);
        this.cancelButton.setTag(null);
        this.addTextButton.setTag(null);
        this.reduceButton.setTag(null);
        this.plusButton.setTag(null);
        this.colorFrame1.setTag(null);
        this.colorFrame2.setTag(null);
        this.colorFrame3.setTag(null);
        this.colorFrame4.setTag(null);
        this.colorFrame5.setTag(null);
        this.colorFrame6.setTag(null);
        this.colorFrame7.setTag(null);
        this.colorFrame8.setTag(null);
        this.colorFrame9.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so a scheduled bind finds them all set.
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
        // Only lineHandler is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.lineHandler == variableId) {
            setLineHandler((LinesActivity.LinesClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLineHandler(@Nullable LinesActivity.LinesClickHandler LineHandler) {
        this.mLineHandler = LineHandler;
        synchronized (this) {
            // Or-ing preserves any pending bit, so a full invalidation that is still waiting is
            // not lost.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that lineHandler changed before the rebind is requested.
        notifyPropertyChanged(BR.lineHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared together, so a change during binding schedules
            // another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinesActivity.LinesClickHandler lineHandler = mLineHandler;
        LinesClickListener lineHandlerOnClickAndroidViewViewOnClickListener = null;

        // Both bits lead to the same work, so the mask is 0x3. Example: after setLineHandler the
        // flags are 0x1, and 0x1 & 0x3 = 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null handler leaves the local null, so all 16 views get a null listener and stop
            // delivering clicks.
            if (lineHandler != null) {
                // Created on first use and reused afterwards; only the handler inside it changes.
                if (mLineHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mLineHandlerOnClickAndroidViewViewOnClickListener = new LinesClickListener();
                }
                lineHandlerOnClickAndroidViewViewOnClickListener = mLineHandlerOnClickAndroidViewViewOnClickListener.withHandler(lineHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All 16 views share one listener instance, and the handler receives the clicked view,
            // which is how the views are told apart.
            this.backButton.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.doneButton.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.addButton.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.addTextButton.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.reduceButton.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.plusButton.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame1.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame2.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame3.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame4.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame5.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame6.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame7.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame8.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
            this.colorFrame9.setOnClickListener(lineHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Forwards each click with its view to the stored handler.
     */
    public static class LinesClickListener implements android.view.View.OnClickListener {
        public LinesActivity.LinesClickHandler handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onClick(arg0);
        }

        public LinesClickListener withHandler(LinesActivity.LinesClickHandler handler) {
            this.handler = handler;
            // Null for a null handler, so the result can go straight into setOnClickListener.
            return handler == null ? null : this;
        }

    }

}
