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

/**
 * Binding for the watermark screen. Exposes the views used by the activity and the click handler
 * variable.
 */
public abstract class ActivityAddWaterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView previewBackButton;
    @NonNull
    public final EditText contentEdit;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final FrameLayout fontFrame;
    @NonNull
    public final FrameLayout colorFrame;
    @NonNull
    public final FrameLayout sizeFrame;
    @NonNull
    public final FrameLayout positionFrame;
    @NonNull
    public final FrameLayout alphaFrame;
    @NonNull
    public final FrameLayout rotateFrame;
    @NonNull
    public final FrameLayout scaleFrame;
    @NonNull
    public final FrameLayout flipFrame;
    @NonNull
    public final FrameLayout opacityFrame;
    @NonNull
    public final ImageView doneButton;
    @NonNull
    public final ImageView revertButton;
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
    @NonNull
    public final VideoView videoView;
    /**
     * Set through setClickHandler. Every clickable view in the layout then routes taps to this one
     * handler.
     */
    @Bindable
    public AddWaterActivity.ButtonClickListener mClickHandler;

    /**
     * Parameter order must match the order in which ActivityAddWaterBindingImpl passes views out
     * of its bindings array. That order differs from the order the fields are declared in.
     */
    public ActivityAddWaterBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton, ImageView doneButton, EditText contentEdit
            , FrameLayout fontFrame, FrameLayout colorFrame, FrameLayout sizeFrame
            , FrameLayout positionFrame, FrameLayout alphaFrame, FrameLayout rotateFrame
            , FrameLayout scaleFrame, FrameLayout flipFrame, FrameLayout opacityFrame
            , FrameLayout contentLayout, FrameLayout previewLayout, HorizontalScrollView hslColor
            , ImageView previewBackButton, LinearLayout addWaterButton, LinearLayout llColor, LinearLayout llSize
            , ImageView revertButton, TextView plusButton, TextView addButton, TextView previewText
            , TextView reduceButton, VideoView videoView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.doneButton = doneButton;
        this.contentEdit = contentEdit;
        this.fontFrame = fontFrame;
        this.colorFrame = colorFrame;
        this.sizeFrame = sizeFrame;
        this.positionFrame = positionFrame;
        this.alphaFrame = alphaFrame;
        this.rotateFrame = rotateFrame;
        this.scaleFrame = scaleFrame;
        this.flipFrame = flipFrame;
        this.opacityFrame = opacityFrame;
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
     * Passing null removes the click listeners from all bound views on the next rebind.
     */
    public abstract void setClickHandler(@Nullable AddWaterActivity.ButtonClickListener clickHandler);

}
