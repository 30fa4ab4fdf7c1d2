/*
 * Binds BottomDialog's views by id from an inflated layout and wires the create button to
 * onViewClicked; unbind undoes all of this. The constructor fails through Utils if a required view
 * is missing or has the wrong type. unbind may run only once: it sets target to null, so a second
 * call throws IllegalStateException.
 */
package com.yy.encryt_media.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yy.encryt_media.R;

public class BottomDialog_ViewBinding implements Unbinder {
  public BottomDialog target;

  public View tvCreateView;

  @UiThread
  public BottomDialog_ViewBinding(final BottomDialog target, View source) {
    this.target = target;

    View view;
    target.etPhotoName = Utils.findRequiredViewAsType(source, R.id.et_photo_name, "field 'etPhotoName'", EditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.bottom_title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    tvCreateView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.context_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhotoName = null;
    target.titleTv = null;
    target.tvCreate = null;
    target.contentTv = null;

    // The listener is cleared because it captures target; leaving it set would keep the dialog
    // reachable through the view.
    tvCreateView.setOnClickListener(null);
    tvCreateView = null;
  }
}
