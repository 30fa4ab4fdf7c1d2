/*
 * Abstract binding for the home screen. It holds eight click targets, a Banner and a plain view
 * named baseEntrance, plus the bindable HomeClickListener whose setter a subclass implements.
 */
package com.evriza.iortyi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.RelativeLayout clickView1;
    @NonNull
    public final android.widget.ImageView clickView2;
    @NonNull
    public final android.widget.ImageView clickView3;
    @NonNull
    public final android.widget.ImageView clickView4;
    @NonNull
    public final android.widget.ImageView clickView5;
    @NonNull
    public final android.widget.ImageView clickView6;
    @NonNull
    public final android.widget.ImageView clickView7;
    @NonNull
    public final android.widget.LinearLayout clickView8;
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final android.view.View baseEntrance;

    // variables
    @Bindable
    public com.evriza.iortyi.activity.HomeActivity.HomeClickListener data;

    /**
     * Parameter names do not follow the field numbering. ahMy fills clickView1; llReverse, llPip,
     * llSpeed, llWater, llEdit and llMould fill clickView2 to clickView7; and encryptLl fills
     * clickView8. Callers must pass the views in this parameter order (ahMy, banner, encryptLl,
     * llEdit, llMould, llPip, llReverse, llSpeed, llWater, baseEntrance), not in clickView order,
     * or views land in the wrong fields.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount,
            android.widget.RelativeLayout ahMy,
            com.youth.banner.Banner banner,
            android.widget.LinearLayout encryptLl,
            android.widget.ImageView llEdit,
            android.widget.ImageView llMould,
            android.widget.ImageView llPip,
            android.widget.ImageView llReverse,
            android.widget.ImageView llSpeed,
            android.widget.ImageView llWater,
            android.view.View baseEntrance
            ) {
        super(bindingComponent, root, localFieldCount);
        this.clickView1 = ahMy;
        this.clickView2 = llReverse;
        this.clickView3 = llPip;
        this.clickView4 = llSpeed;
        this.clickView5 = llWater;
        this.clickView6 = llEdit;
        this.clickView7 = llMould;
        this.clickView8 = encryptLl;
        this.banner = banner;
        this.baseEntrance = baseEntrance;
    }

    /**
     * Setting null is allowed by the annotation.
     */
    public abstract void setData(@Nullable com.evriza.iortyi.activity.HomeActivity.HomeClickListener Data);

}
