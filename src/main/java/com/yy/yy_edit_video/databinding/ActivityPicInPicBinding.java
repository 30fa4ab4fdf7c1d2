/*
 * Holds the views of one layout as final fields and declares one bindable click-handler variable,
 * whose setter a subclass implements. The views are passed in once through the constructor and
 * never reassigned, while mPicInPicPresenter changes only through setPicInPicPresenter.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPicInPicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView mBackButton;
    @NonNull
    public final android.widget.ImageView mRevertButton;
    @NonNull
    public final android.widget.LinearLayout mAddVideoLayout;
    @NonNull
    public final android.widget.RelativeLayout mRlContent;
    @NonNull
    public final android.widget.TextView mSaveButton;
    @NonNull
    public final android.widget.VideoView mVideoView;
    @NonNull
    public final android.widget.VideoView mVideoViewSmall;
    // variables
    @Bindable
    public com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler mPicInPicPresenter;

    /**
     * Takes each view in the same order the subclass passes them from its mapped bindings array.
     * localFieldCount is the number of observable fields the subclass watches.
     */
    public ActivityPicInPicBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView mBackButton
        , android.widget.ImageView mRevertButton
        , android.widget.LinearLayout mAddVideoLayout
        , android.widget.RelativeLayout mRlContent
        , android.widget.TextView mSaveButton
        , android.widget.VideoView mVideoView
        , android.widget.VideoView mVideoViewSmall
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mBackButton = mBackButton;
        this.mRevertButton = mRevertButton;
        this.mAddVideoLayout = mAddVideoLayout;
        this.mRlContent = mRlContent;
        this.mSaveButton = mSaveButton;
        this.mVideoView = mVideoView;
        this.mVideoViewSmall = mVideoViewSmall;
    }

    /**
     * The subclass stores the handler, marks it dirty and schedules a rebind that attaches it to
     * the clickable views.
     */
    public abstract void setPicInPicPresenter(@Nullable com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler PicInPicPresenter);
}
