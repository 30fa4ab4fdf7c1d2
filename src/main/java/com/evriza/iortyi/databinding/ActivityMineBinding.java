/*
 * Holds the mine screen's seventeen views and its bindable ClickEvent handler, for a subclass to
 * fill. Every view field is final and set once in the constructor. The handler field is declared
 * @Bindable and is changed through setData, which the subclass implements.
 */
package com.evriza.iortyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMineBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView amTeenageIv;
    /**
     * The subclass reaches amTeenageIv and amTeenageTv, like vipTimeTv, by id rather than by tag,
     * and gives them no click listener.
     */
    @NonNull
    public final android.widget.TextView amTeenageTv;
    @NonNull
    public final android.widget.ImageView imageView;
    /**
     * The twelve menu layouts are declared in string order of their names (1, 10, 11, 12, 2 and
     * on), not in numeric order.
     */
    @NonNull
    public final android.widget.LinearLayout menuLayout1;
    @NonNull
    public final android.widget.LinearLayout menuLayout10;
    @NonNull
    public final android.widget.LinearLayout menuLayout11;
    @NonNull
    public final android.widget.LinearLayout menuLayout12;
    @NonNull
    public final android.widget.LinearLayout menuLayout2;
    @NonNull
    public final android.widget.LinearLayout menuLayout3;
    @NonNull
    public final android.widget.LinearLayout menuLayout4;
    @NonNull
    public final android.widget.LinearLayout menuLayout5;
    @NonNull
    public final android.widget.LinearLayout menuLayout6;
    @NonNull
    public final android.widget.LinearLayout menuLayout7;
    @NonNull
    public final android.widget.LinearLayout menuLayout8;
    @NonNull
    public final android.widget.LinearLayout menuLayout9;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView vipTimeTv;

    // variables
    @Bindable
    public com.evriza.iortyi.activity.MineActivity.ClickEvent data;

    /**
     * The parameters are positional, and their order differs from the field order: textView comes
     * after menuLayout9 and before menuLayout10. A caller must pass the views in exactly this
     * sequence, or they land in the wrong fields.
     */
    public ActivityMineBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.ImageView amTeenageIv,
            android.widget.TextView amTeenageTv,
            android.widget.ImageView imageView,
            android.widget.LinearLayout menuLayout1,
            android.widget.LinearLayout menuLayout2,
            android.widget.LinearLayout menuLayout3,
            android.widget.LinearLayout menuLayout4,
            android.widget.LinearLayout menuLayout5,
            android.widget.LinearLayout menuLayout6,
            android.widget.LinearLayout menuLayout7,
            android.widget.LinearLayout menuLayout8,
            android.widget.LinearLayout menuLayout9,
            android.widget.TextView textView,
            android.widget.LinearLayout menuLayout10,
            android.widget.LinearLayout menuLayout11,
            android.widget.LinearLayout menuLayout12,
            android.widget.TextView vipTimeTv
            ) {
        // localFieldCount goes straight to the base binding. ActivityMineBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.amTeenageIv = amTeenageIv;
        this.amTeenageTv = amTeenageTv;
        this.imageView = imageView;
        this.menuLayout1 = menuLayout1;
        this.menuLayout2 = menuLayout2;
        this.menuLayout3 = menuLayout3;
        this.menuLayout4 = menuLayout4;
        this.menuLayout5 = menuLayout5;
        this.menuLayout6 = menuLayout6;
        this.menuLayout7 = menuLayout7;
        this.menuLayout8 = menuLayout8;
        this.menuLayout9 = menuLayout9;
        this.textView = textView;
        this.menuLayout10 = menuLayout10;
        this.menuLayout11 = menuLayout11;
        this.menuLayout12 = menuLayout12;
        this.vipTimeTv = vipTimeTv;
    }

    /**
     * In ActivityMineBindingImpl this stores the handler, sets its dirty bit and schedules a
     * rebind.
     */
    public abstract void setData(@Nullable com.evriza.iortyi.activity.MineActivity.ClickEvent Data);

}
