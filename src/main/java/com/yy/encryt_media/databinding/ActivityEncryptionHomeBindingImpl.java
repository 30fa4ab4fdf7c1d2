/*
 * Binds the home layout's three text views to one ClickHandler. setClickHandler and invalidateAll
 * each set a dirty bit and ask for a rebind. executeBindings then takes and clears the bits under
 * the object's lock and, if either bit is set, gives all three views the same listener, which
 * forwards each click to the handler. There is no id map, so views are found through the binding
 * tags that mapBindings reads.
 */
package com.yy.encryt_media.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.yy.encryt_media.BR;

public class ActivityEncryptionHomeBindingImpl extends ActivityEncryptionHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    public OnClickListenerImpl mClickHandlerOnClickAndroidViewViewOnClickListener;

    public ActivityEncryptionHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: slot 0 is the root RelativeLayout and slots 1 to 3 are the
        // text views, in the order the next constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityEncryptionHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags are cleared once the views are resolved.
        this.closeIv.setTag(null);
        this.mDesIv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.startTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which still falls inside the 0x3 mask in executeBindings, so
                // a full rebind reapplies the current handler.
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
        // Only the clickHandler variable id is accepted; any other id returns false and changes
        // nothing.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.yy.encryt_media.fragment.EncryptionHomeActivity.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.yy.encryt_media.fragment.EncryptionHomeActivity.ClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and notifyPropertyChanged tells observers of
            // BR.clickHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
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
            dirtyFlags = mDirtyFlags;
            // Flags are copied and reset inside the lock, so a change that arrives during binding
            // sets a new bit and causes another pass.
            mDirtyFlags = 0;
        }
        com.yy.encryt_media.fragment.EncryptionHomeActivity.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (clickHandler != null) {
                    // One OnClickListenerImpl is created lazily and reused, and setValue swaps in
                    // the current handler.
                    clickHandlerOnClickAndroidViewViewOnClickListener = (((mClickHandlerOnClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler the listener stays null here, so all three views lose their
            // click listener.
            this.closeIv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.mDesIv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
            this.startTv.setOnClickListener(clickHandlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.yy.encryt_media.fragment.EncryptionHomeActivity.ClickHandler value;
        public OnClickListenerImpl setValue(com.yy.encryt_media.fragment.EncryptionHomeActivity.ClickHandler value) {
            this.value = value;
            // Returning null for a null handler means a view never gets a listener that would
            // forward to null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): null
    flag mapping end*/
}
