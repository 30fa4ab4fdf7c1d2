/*
 * Connects the home screen's views to one click handler from HomeActivity. Construction maps the
 * layout into numbered slots, clears the views' tags and marks the whole binding dirty. setData
 * stores a new handler and sets a dirty bit. executeBindings, which requestRebind schedules, wraps
 * the handler in one reused stub and puts that stub on the eight click views. The calls share
 * mDirtyFlags and read or write it only under the object's lock.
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
 * Binds HomeActivity.HomeClickListener to the home layout. One shared click listener goes on all
 * eight clickView fields. The banner is only looked up and never gets a listener.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    /**
     * There are no included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These views have an id but no binding tag, so this table places them: the banner goes in
        // slot 9 and the base entrance in slot 10, where the constructor below reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.base_entrance, 10);
    }

    // views

    @NonNull

    public final android.widget.LinearLayout rootLayout;
    /**
     * One stub is cached and reused across rebinds. Unqualified, HomeClickListener in this file
     * means the nested class below, not the activity's type of the same simple name.
     */
    public HomeClickListener homeClickListenerAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind. invalidateAll replaces the -1 start
     * value before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 11 covers slots 0 to 10: the root, eight tagged views, the id-only banner and
        // the id-only base entrance.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 becomes rootLayout here, and the other slots go to the superclass in its parameter
     * order. If the layout's tags change, these indices must change with them.
     */
    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[1],
                (com.youth.banner.Banner) bindings[9], (android.widget.LinearLayout) bindings[8],
                (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[2],
                (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[5],
                (android.view.View) bindings[10]);

        // This clears the tag mapBindings used to find the view, which leaves the tag free for
        // other use.
        this.clickView1.setTag(null);

        this.clickView2.setTag(null);

        this.clickView3.setTag(null);

        this.clickView4.setTag(null);

        this.clickView5.setTag(null);

        this.clickView6.setTag(null);

        this.clickView7.setTag(null);

        this.clickView8.setTag(null);

        rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
            // because 0x2 alone passes the 0x3 mask in executeBindings.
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
        // Only variable id 8 is handled, and a value of the wrong type fails the cast. Any other
        // id returns false and changes nothing.
        if (8 == variableId) {
            setData((com.evriza.iortyi.activity.HomeActivity.HomeClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.evriza.iortyi.activity.HomeActivity.HomeClickListener Data) {
        this.data = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setData that lands during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evriza.iortyi.activity.HomeActivity.HomeClickListener data = this.data;
        HomeClickListener clickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null handler, clickListener stays null. For example, setData(null) sets 0x1,
            // the mask passes, and all eight views get a null listener.
            if (data != null) {
                // read data.onClick(android.view.View)
                if (homeClickListenerAndroidViewViewOnClickListener == null) {
                    homeClickListenerAndroidViewViewOnClickListener = new ActivityHomeBindingImpl.HomeClickListener();
                }
                clickListener = homeClickListenerAndroidViewViewOnClickListener.setData(data);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.clickView1.setOnClickListener(clickListener);
            this.clickView2.setOnClickListener(clickListener);
            this.clickView3.setOnClickListener(clickListener);
            this.clickView4.setOnClickListener(clickListener);
            this.clickView5.setOnClickListener(clickListener);
            this.clickView6.setOnClickListener(clickListener);
            this.clickView7.setOnClickListener(clickListener);
            this.clickView8.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    public static class HomeClickListener implements android.view.View.OnClickListener {
        public com.evriza.iortyi.activity.HomeActivity.HomeClickListener data;

        public HomeClickListener setData(com.evriza.iortyi.activity.HomeActivity.HomeClickListener data) {
            this.data = data;
            // A null target returns null, so the caller attaches no stub that would call into
            // null.
            return data == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            data.onClick(arg0);
        }
    }
}
