/*
 * Attaches the mine screen's views to a MineActivity.ClickEvent handler. Construction maps
 * eighteen slots, clears the tags on the fifteen tagged views and marks the binding fully dirty.
 * setData stores a handler and sets bit 0x1. executeBindings, scheduled through requestRebind,
 * takes the dirty bits under the lock and wraps the handler in one reused stub. It sets that stub,
 * or null when there is no handler, on fourteen views.
 */
package com.evriza.iortyi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.Taco.tuesday.R;

/**
 * Binds MineActivity.ClickEvent to the mine screen. Every tagged view gets the same listener, which
 * forwards to data.onClick.
 */
public class ActivityMineBindingImpl extends ActivityMineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no binding tags, so mapBindings puts them in slots 15 to
        // 17. That is why the array size is 18, and why none of them gets a listener.
        sViewsWithIds.put(R.id.vipTimeTv, 15);
        sViewsWithIds.put(R.id.am_teenage_tv, 16);
        sViewsWithIds.put(R.id.am_teenage_iv, 17);
    }

    // views

    @NonNull
    public final android.widget.ScrollView scrollView;
    public MineClickListener mineDataAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 records a new handler and bit 0x2 a full rebind. invalidateAll replaces the -1 start
     * value in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ActivityMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The slots do not follow the names. imageView is slot 1 and textView slot 3, menuLayout1
        // comes from slot 10 and menuLayout11 from slot 2. A layout change must update all these
        // indices together.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[17],
                (android.widget.TextView) bindings[16], (android.widget.ImageView) bindings[1],
                (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[12],
                (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[13], (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[9], (android.widget.TextView) bindings[3],
                (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[2],
                (android.widget.LinearLayout) bindings[5], (android.widget.TextView) bindings[15]);

        // Clearing the tag mapBindings read frees the view's tag for other use.
        this.imageView.setTag(null);

        this.menuLayout1.setTag(null);

        this.menuLayout2.setTag(null);

        this.menuLayout3.setTag(null);

        this.menuLayout4.setTag(null);

        this.menuLayout5.setTag(null);

        this.menuLayout6.setTag(null);

        this.menuLayout7.setTag(null);

        this.menuLayout8.setTag(null);

        this.menuLayout9.setTag(null);

        this.textView.setTag(null);

        this.menuLayout10.setTag(null);

        this.menuLayout11.setTag(null);

        scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.menuLayout12.setTag(null);

        // Stores the binding on the scroll view root so it can be found from that view. The
        // invalidateAll that follows queues the first bind with bit 0x2.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites instead of ORing. 0x2 alone passes the 0x3 mask, so a pending 0x1 is
            // not needed.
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
        // Only variable id 12 is handled. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (12 == variableId) {
            setData((com.evriza.iortyi.activity.MineActivity.ClickEvent) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evriza.iortyi.activity.MineActivity.ClickEvent Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen inside the lock, so a setData that lands mid-pass sets
            // a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.iortyi.activity.MineActivity.ClickEvent data = this.data;
        MineClickListener clickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // If the handler is null, clickListener stays null and each of the fourteen views is
            // given a null listener.
            if (data != null) {
                // read data.onClick(android.view.View)
                if (mineDataAndroidViewViewOnClickListener == null) {
                    mineDataAndroidViewViewOnClickListener = new ActivityMineBindingImpl.MineClickListener();
                }
                clickListener = mineDataAndroidViewViewOnClickListener.setData(data);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(clickListener);
            this.menuLayout1.setOnClickListener(clickListener);
            this.menuLayout2.setOnClickListener(clickListener);
            this.menuLayout3.setOnClickListener(clickListener);
            this.menuLayout4.setOnClickListener(clickListener);
            this.menuLayout5.setOnClickListener(clickListener);
            this.menuLayout6.setOnClickListener(clickListener);
            this.menuLayout7.setOnClickListener(clickListener);
            this.menuLayout8.setOnClickListener(clickListener);
            this.menuLayout9.setOnClickListener(clickListener);
            this.textView.setOnClickListener(clickListener);
            this.menuLayout10.setOnClickListener(clickListener);
            this.menuLayout11.setOnClickListener(clickListener);
            this.menuLayout12.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count is 0), so this never requests a
        // rebind.
        return false;
    }

    // Listener Stub Implementations
    public static class MineClickListener implements android.view.View.OnClickListener {
        public com.evriza.iortyi.activity.MineActivity.ClickEvent data;

        public MineClickListener setData(com.evriza.iortyi.activity.MineActivity.ClickEvent data) {
            this.data = data;
            // A null target gives null back, so no stub with a null target is attached.
            return data == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            data.onClick(arg0);
        }
    }
}
