/*
 * Declares the views of the AddWaterActivity screen that the binding exposes, plus its
 * clickHandler variable of type AddWaterActivity.ButtonClickListener. The constructor receives
 * every mapped view, including hslColor, llColor and llSize, but keeps only some of them as
 * fields. setClickHandler is left to the implementing class, which wires one shared listener to
 * the clickable views.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.AddWaterActivity;

public abstract class ActivityAddWaterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView previewBackButton;
    /**
     * Text input that the implementing binding gives no click listener, unlike the buttons.
     */
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final FrameLayout contentLayout;
    /**
     * flColor1 to flColor9 are nine frames that all receive the same click listener, so the
     * handler must tell them apart by view.
     */
    @NonNull
    public final FrameLayout flColor1;
    @NonNull
    public final FrameLayout flColor2;
    @NonNull
    public final FrameLayout flColor3;
    @NonNull
    public final FrameLayout flColor4;
    @NonNull
    public final FrameLayout flColor5;
    @NonNull
    public final FrameLayout flColor6;
    @NonNull
    public final FrameLayout flColor7;
    @NonNull
    public final FrameLayout flColor8;
    @NonNull
    public final FrameLayout flColor9;
    @NonNull
    public final ImageView doneButton;
    @NonNull
    public final ImageView revertButton;
    /**
     * Display text that gets no click listener from the binding.
     */
    @NonNull
    public final TextView previewText;
    @NonNull
    public final FrameLayout previewLayout;
    @NonNull
    public final LinearLayout addWaterButton;
    @NonNull
    public final TextView plusButton;
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView reduceButton;
    /**
     * Mapped from the view with id video; the binding sets no listener on it.
     */
    @NonNull
    public final VideoView videoView;
    /**
     * Current handler, written only through setClickHandler; when it is null the views are left
     * without click listeners.
     */
    @Bindable
    public AddWaterActivity.ButtonClickListener mClickHandler;

    /**
     * Views arrive by position, and this parameter order differs from the field order, so changing
     * it without changing the implementation's call would put views in the wrong fields.
     */
    public ActivityAddWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton, ImageView doneButton, EditText contentEdit
            , FrameLayout flColor1, FrameLayout flColor2, FrameLayout flColor3
            , FrameLayout flColor4, FrameLayout flColor5, FrameLayout flColor6
            , FrameLayout flColor7, FrameLayout flColor8, FrameLayout flColor9
            , FrameLayout contentLayout, FrameLayout previewLayout, HorizontalScrollView hslColor
            , ImageView previewBackButton, LinearLayout addWaterButton, LinearLayout llColor, LinearLayout llSize
            , ImageView revertButton, TextView plusButton, TextView addButton, TextView previewText
            , TextView reduceButton, VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.contentEdit = contentEdit;
        this.flColor1 = flColor1;
        this.flColor2 = flColor2;
        this.flColor3 = flColor3;
        this.flColor4 = flColor4;
        this.flColor5 = flColor5;
        this.flColor6 = flColor6;
        this.flColor7 = flColor7;
        this.flColor8 = flColor8;
        this.flColor9 = flColor9;
        this.contentLayout = contentLayout;
        this.previewLayout = previewLayout;
        this.previewBackButton = previewBackButton;
        this.addWaterButton = addWaterButton;
        this.revertButton = revertButton;
        this.plusButton = plusButton;
        this.addButton = addButton;
        this.previewText = previewText;
        this.reduceButton = reduceButton;
        this.videoView = videoView;
    }

    /**
     * Implementations store the handler and schedule a rebind that attaches it to the clickable
     * views.
     */
    public abstract void setClickHandler(@Nullable AddWaterActivity.ButtonClickListener clickHandler);

}
