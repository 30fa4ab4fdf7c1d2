package com.yy.yy_edit_video.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yy.yy_edit_video.activity.PIPVideoActivity;

/**
 * Binding for the picture-in-picture video screen. Holds the frames, overlay views and video view
 * used by the activity, plus its click handler variable.
 */
public abstract class ActivityPIPVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View shadowView;
    @NonNull
    public final View spacerView;
    @NonNull
    public final View touchView;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final FrameLayout controlFrame;
    @NonNull
    public final FrameLayout pipFrame;
    @NonNull
    public final FrameLayout playerFrame;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final VideoView videoView;
    /**
     * Set through setClickHandler. The implementing binding wires this handler to the layout's
     * clickable views.
     */
    @Bindable
    public PIPVideoActivity.PIPVideoClickHandler mClickHandler;

    /**
     * Parameter order must match the order in which the implementing binding passes views. Fields
     * are assigned by name, not by position.
     */
    public ActivityPIPVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton, FrameLayout bottomFrame, FrameLayout controlFrame
            , FrameLayout pipFrame, FrameLayout playerFrame, FrameLayout topFrame
            , TextView titleText, TextView tvDuration, TextView elapsedText, TextView tvSpeed, TextView tvTrial
            , TextView tvVolume, VideoView videoView, View dividerView
            , View overlayView, View shadowView, View touchView, View spacerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.bottomFrame = bottomFrame;
        this.controlFrame = controlFrame;
        this.pipFrame = pipFrame;
        this.playerFrame = playerFrame;
        this.topFrame = topFrame;
        this.titleText = titleText;
        this.videoView = videoView;
        this.dividerView = dividerView;
        this.overlayView = overlayView;
        this.shadowView = shadowView;
        this.touchView = touchView;
        this.spacerView = spacerView;
    }

    public abstract void setClickHandler(@Nullable PIPVideoActivity.PIPVideoClickHandler clickHandler);

}
