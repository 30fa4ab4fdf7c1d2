/*
 * Binds the jigsaw screen's layout to a single click handler. The views are located once in the
 * constructor. Each rebind then gives the back and done buttons one shared listener that forwards
 * clicks to the handler. setJigsawHandler and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later reads and clears those bits under the object lock and applies the
 * listener. The handler is the only bound variable, and no observable fields are watched.
 */
package com.ja.eoito.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.BR;
import com.ja.eoito.R;
import com.ja.eoito.activity.JigsawActivity;

public class ActivityJigsawBindingImpl extends ActivityJigsawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids of views that have no binding tag, with their slots in the bindings array. Slots
     * 0 to 2 are the tagged root and the two tagged buttons.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.fl_content, 3);
        sViewsWithIds.put(R.id.img_photo, 4);
        sViewsWithIds.put(R.id.img_jigsaw, 5);
        sViewsWithIds.put(R.id.rv_jigsaw, 6);
        sViewsWithIds.put(R.id.pb_loading, 7);
    }

    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x2. Bit 0x1
     * means the handler changed; bit 0x2 means everything must be rebound.
     */
    public long mDirtyFlags = -1L;
    public JigsawClickListener mJigsawHandlerOnClickAndroidViewViewOnClickListener;


    public ActivityJigsawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7: the three tagged views plus the five views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityJigsawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[5]
                , (RecyclerView) bindings[6]
                , (ProgressBar) bindings[7]
                , (ImageView) bindings[4]
        );
        // The binding tags used to find these views during mapBindings are cleared once mapping is
        // done, and setRootTag then marks the root with this binding.
        this.backButton.setTag(null);
        this.doneButton.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the buttons receive their listener, or a null one when no
        // handler has been set yet.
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
        // Any variable id other than jigsawHandler returns false, so the caller can tell the value
        // was not accepted.
        boolean variableSet = true;
        if (BR.jigsawHandler == variableId) {
            setJigsawHandler((JigsawActivity.JigsawClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setJigsawHandler(@Nullable JigsawActivity.JigsawClickHandler JigsawHandler) {
        this.mJigsawHandler = JigsawHandler;
        synchronized (this) {
            // Or-ing keeps a pending 0x2 from invalidateAll, so setting a handler before the first
            // bind still leads to a full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.jigsawHandler);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed local fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked block means a change made while bindings run sets
            // fresh bits, which the next pass applies instead of losing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JigsawActivity.JigsawClickHandler jigsawHandler = mJigsawHandler;
        JigsawClickListener jigsawHandlerOnClickAndroidViewViewOnClickListener = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so the buttons
        // get their listener even before any handler is set.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null handler the local stays null, so both buttons get a null listener and
            // stop delivering clicks.
            if (jigsawHandler != null) {
                // The listener object is created once and then reused; withHandler only swaps the
                // handler it forwards to.
                if (mJigsawHandlerOnClickAndroidViewViewOnClickListener == null) {
                    mJigsawHandlerOnClickAndroidViewViewOnClickListener = new JigsawClickListener();
                }
                jigsawHandlerOnClickAndroidViewViewOnClickListener = mJigsawHandlerOnClickAndroidViewViewOnClickListener.withHandler(jigsawHandler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
            this.doneButton.setOnClickListener(jigsawHandlerOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Passes each click, together with the clicked view, to the current handler, so one instance
     * can serve both buttons.
     */
    public static class JigsawClickListener implements android.view.View.OnClickListener {
        public JigsawActivity.JigsawClickHandler handler;

        @Override
        public void onClick(View arg0) {
            this.handler.onClick(arg0);
        }

        public JigsawClickListener withHandler(JigsawActivity.JigsawClickHandler handler) {
            this.handler = handler;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return handler == null ? null : this;
        }

    }

}
