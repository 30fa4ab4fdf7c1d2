/*
 * Binds PrivateSpaceActivity's views by id. The constructor assigns the recycler and title fields
 * and sends debounced clicks on the back view to onViewClicked; unbind clears those fields and the
 * click listener. Each id is required, so a layout missing one fails at binding. unbind may run
 * only once, and a second call throws.
 */
package com.yy.encryt_media.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class PrivateSpaceActivity_ViewBinding implements Unbinder {
    public PrivateSpaceActivity target;

    public View backView;

    @UiThread
    public PrivateSpaceActivity_ViewBinding(PrivateSpaceActivity target, View source) {
        this.target = target;

        target.psRlv = Utils.findRequiredViewAsType(source, R.id.ps_rlv, "field 'psRlv'", RecyclerView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.mTitleTv, "field 'mTitleTv'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.ps_back, "method 'onViewClicked'");
        // Kept so unbind can detach the click listener.
        backView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PrivateSpaceActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so a repeated unbind hits the check above.
        this.target = null;

        target.psRlv = null;
        target.mTitleTv = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
