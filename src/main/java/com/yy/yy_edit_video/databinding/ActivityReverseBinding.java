/*
 * Holds three views of one layout as final fields, an ImageView, a TextView and a VideoView, plus
 * one bindable click-handler variable whose setter a subclass implements.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityReverseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView mBackButton;
    @NonNull
    public final android.widget.TextView mDoneButton;
    @NonNull
    public final android.widget.VideoView mVideoView;
    // variables
    @Bindable
    public com.yy.yy_edit_video.activity.ReverseActivity.ActionClickHandler mReversePresenter;

    /**
     * Views arrive in the order of the subclass's bindings slots and are stored once;
     * localFieldCount is forwarded unchanged.
     */
    public ActivityReverseBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView mBackButton
        , android.widget.TextView mDoneButton
        , android.widget.VideoView mVideoView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mBackButton = mBackButton;
        this.mDoneButton = mDoneButton;
        this.mVideoView = mVideoView;
    }

    /**
     * The subclass's version sets a dirty bit and schedules listener installation.
     */
    public abstract void setReversePresenter(@Nullable com.yy.yy_edit_video.activity.ReverseActivity.ActionClickHandler ReversePresenter);
}
