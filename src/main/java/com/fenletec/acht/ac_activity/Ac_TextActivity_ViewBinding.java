/*
 * Butter Knife binding for Ac_TextActivity. The constructor looks up the recycler, the input box
 * and the send button in the given view, throwing if any of them is missing. Send clicks go to
 * OnclikSend through a debouncing listener, which ignores repeat clicks in quick succession.
 * unbind() nulls the fields and removes the click listener; the stored button reference is kept
 * only for that purpose.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_TextActivity_ViewBinding implements Unbinder {
  private Ac_TextActivity target;

  private View view7f070103;

  public Ac_TextActivity_ViewBinding(Ac_TextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_TextActivity_ViewBinding(final Ac_TextActivity target, View source) {
    this.target = target;

    View view;
    target.ImageTextrecycler = Utils.findRequiredViewAsType(source, R.id.ImageText_rlv, "field 'ImageTextrecycler'", RecyclerView.class);
    target.messageET = Utils.findRequiredViewAsType(source, R.id.message_Et, "field 'messageET'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_Iv, "method 'OnclikSend'");
    view7f070103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnclikSend(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Ac_TextActivity target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ImageTextrecycler = null;
    target.messageET = null;

    view7f070103.setOnClickListener(null);
    view7f070103 = null;
  }
}
