/*
 * Uses ButterKnife to bind five views of an Ac_UserActivity layout to the activity's fields, and
 * clears them again in unbind. Only one unbind is allowed per binding: a second call finds the
 * target already cleared and throws.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_UserActivity_ViewBinding implements Unbinder {
  private Ac_UserActivity target;

  public Ac_UserActivity_ViewBinding(Ac_UserActivity target) {
    // Uses the window's decor view as the root, so the views are found only if the activity's
    // content view is already set.
    this(target, target.getWindow().getDecorView());
  }

  public Ac_UserActivity_ViewBinding(Ac_UserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, and the message
    // names the field.
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.ageTV = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'ageTV'", TextView.class);
    target.headIV = Utils.findRequiredViewAsType(source, R.id.head_iv, "field 'headIV'", ImageView.class);
    target.labelGd = Utils.findRequiredViewAsType(source, R.id.label_gd, "field 'labelGd'", GridView.class);
    target.signTV = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'signTV'", TextView.class);
  }

  @Override
  public void unbind() {
    Ac_UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickTV = null;
    target.ageTV = null;
    target.headIV = null;
    target.labelGd = null;
    target.signTV = null;
  }
}
