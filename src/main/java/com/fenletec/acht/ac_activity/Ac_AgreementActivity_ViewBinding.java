/*
 * Finds the agreement layout's two text views and assigns them to the activity's fields; unbind
 * clears them again. Both views are required, so a layout missing either id fails at bind time.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_AgreementActivity_ViewBinding implements Unbinder {
  private Ac_AgreementActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public Ac_AgreementActivity_ViewBinding(Ac_AgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_AgreementActivity_ViewBinding(Ac_AgreementActivity target, View source) {
    this.target = target;

    target.AgreeTv = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'AgreeTv'", TextView.class);
    target.PrivaceTv = Utils.findRequiredViewAsType(source, R.id.tv_privace, "field 'PrivaceTv'", TextView.class);
  }

  @Override
  public void unbind() {
    Ac_AgreementActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.AgreeTv = null;
    target.PrivaceTv = null;
  }
}
