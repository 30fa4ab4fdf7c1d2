/*
 * Butter Knife binding for Ac_UpdateMoodActivity. It finds tops_tv and mood_et in the given view,
 * throwing if either is missing, and sends taps on tops_tv to onClick through a debouncing
 * listener. unbind() clears both fields and that listener, and throws if it is called a second
 * time.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;

public class Ac_UpdateMoodActivity_ViewBinding implements Unbinder {
  private Ac_UpdateMoodActivity target;

  private View view7f07013a;

  public Ac_UpdateMoodActivity_ViewBinding(Ac_UpdateMoodActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_UpdateMoodActivity_ViewBinding(final Ac_UpdateMoodActivity target, View source) {
    this.target = target;

    View view;
    // tops_tv is looked up once and serves both as the topsTV field and as the click source; its
    // reference is kept so that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.tops_tv, "field 'topsTV' and method 'onClick'");
    target.topsTV = Utils.castView(view, R.id.tops_tv, "field 'topsTV'", TextView.class);
    view7f07013a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.moodEt = Utils.findRequiredViewAsType(source, R.id.mood_et, "field 'moodEt'", EditText.class);
  }

  @Override
  public void unbind() {
    Ac_UpdateMoodActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topsTV = null;
    target.moodEt = null;

    view7f07013a.setOnClickListener(null);
    view7f07013a = null;
  }
}
