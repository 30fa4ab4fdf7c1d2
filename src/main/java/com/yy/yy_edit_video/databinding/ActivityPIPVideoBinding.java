/*
 * Exposes the PIPVideoActivity screen's views: a back button, five speed buttons each paired with
 * a marker view, a done text and a video view. The constructor also receives five tvSpeed text
 * views but keeps none of them. setClickHandler is left abstract for the implementing binding.
 */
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
 * Binding for the video speed screen. Holds the speed buttons, their markers and the video view
 * used by the activity, plus its click handler variable.
 */
public abstract class ActivityPIPVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final View speedMarker1;
    @NonNull
    public final View speedMarker2;
    @NonNull
    public final View speedMarker3;
    /**
     * Declared after speedMarker3 rather than in numeric order, yet assigned from the speedMarker5
     * parameter, so the names stay matched.
     */
    @NonNull
    public final View speedMarker5;
    @NonNull
    public final View speedMarker4;
    @NonNull
    public final FrameLayout speedButton1;
    @NonNull
    public final FrameLayout speedButton2;
    @NonNull
    public final FrameLayout speedButton3;
    @NonNull
    public final FrameLayout speedButton4;
    @NonNull
    public final FrameLayout speedButton5;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final VideoView videoView;
    /**
     * Written through setClickHandler, which the implementing binding supplies.
     */
    @Bindable
    public PIPVideoActivity.PIPVideoClickHandler mClickHandler;

    /**
     * Views arrive by position, so the implementation must pass them in exactly this order;
     * tvSpeed1 to tvSpeed5 are accepted and then dropped.
     */
    public ActivityPIPVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backButton, FrameLayout speedButton1, FrameLayout speedButton2
            , FrameLayout speedButton3, FrameLayout speedButton4, FrameLayout speedButton5
            , TextView doneButton, TextView tvSpeed1, TextView tvSpeed2, TextView tvSpeed3, TextView tvSpeed4
            , TextView tvSpeed5, VideoView videoView, View speedMarker1
            , View speedMarker2, View speedMarker3, View speedMarker4, View speedMarker5
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.speedButton1 = speedButton1;
        this.speedButton2 = speedButton2;
        this.speedButton3 = speedButton3;
        this.speedButton4 = speedButton4;
        this.speedButton5 = speedButton5;
        this.doneButton = doneButton;
        this.videoView = videoView;
        this.speedMarker1 = speedMarker1;
        this.speedMarker2 = speedMarker2;
        this.speedMarker3 = speedMarker3;
        this.speedMarker4 = speedMarker4;
        this.speedMarker5 = speedMarker5;
    }

    /**
     * Implementations store the handler and schedule a rebind so the layout's click wiring picks
     * it up.
     */
    public abstract void setClickHandler(@Nullable PIPVideoActivity.PIPVideoClickHandler clickHandler);

}
