/*
 * Binds the card screen's views to Ac_CardActivity fields and routes clicks on the head image, hi
 * and next views to its onClick. The three views that get listeners are kept in the view fields so
 * unbind can detach them. unbind also nulls every bound field and throws if called a second time.
 */
package com.fenletec.acht.ac_activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenletec.acht.R;
import com.fenletec.acht.YALikeAnimationView;

public class Ac_CardActivity_ViewBinding implements Unbinder {
  private Ac_CardActivity target;

  private View view7f070091;

  private View view7f070092;

  private View view7f0700c8;

  /**
   * Searches the window's decor view, so the activity's layout must already be set.
   */
  public Ac_CardActivity_ViewBinding(Ac_CardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Ac_CardActivity_ViewBinding(final Ac_CardActivity target, View source) {
    this.target = target;

    View view;
    target.cardRecycleView = Utils.findRequiredViewAsType(source, R.id.card_rly, "field 'cardRecycleView'", RecyclerView.class);
    // head_iv is both a bound field and a click source, so it is found once and then cast to
    // ImageView.
    view = Utils.findRequiredView(source, R.id.head_iv, "field 'headIV' and method 'onClick'");
    target.headIV = Utils.castView(view, R.id.head_iv, "field 'headIV'", ImageView.class);
    view7f070091 = view;
    // The debouncing listener filters out rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.nickTV = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'nickTV'", TextView.class);
    target.labelGD = Utils.findRequiredViewAsType(source, R.id.label_gd, "field 'labelGD'", GridView.class);
    target.fackPb = Utils.findRequiredViewAsType(source, R.id.facknum_pb, "field 'fackPb'", ProgressBar.class);
    target.animationView = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'animationView'", YALikeAnimationView.class);
    target.menulayout = Utils.findRequiredViewAsType(source, R.id.menu_in, "field 'menulayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hi_iv, "method 'onClick'");
    view7f070092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_iv, "method 'onClick'");
    view7f0700c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    Ac_CardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardRecycleView = null;
    target.headIV = null;
    target.nickTV = null;
    target.labelGD = null;
    target.fackPb = null;
    target.animationView = null;
    target.menulayout = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listeners after unbind.
    view7f070091.setOnClickListener(null);
    view7f070091 = null;
    view7f070092.setOnClickListener(null);
    view7f070092 = null;
    view7f0700c8.setOnClickListener(null);
    view7f0700c8 = null;
  }
}
