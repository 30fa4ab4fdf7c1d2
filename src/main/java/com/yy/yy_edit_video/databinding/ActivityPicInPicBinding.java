package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the picture-in-picture layout's views and its presenter. Subclasses fill the fields and
 * react to setPicInPicPresenter.
 */
public abstract class ActivityPicInPicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView mImageView1;
    @NonNull
    public final android.widget.ImageView mImageView2;
    @NonNull
    public final android.widget.LinearLayout mLinearLayout;
    @NonNull
    public final android.widget.RelativeLayout mRlContent;
    @NonNull
    public final android.widget.TextView mTextView;
    @NonNull
    public final android.widget.VideoView mVideoView;
    @NonNull
    public final android.widget.VideoView mVideoViewSmall;
    // variables
    @Bindable
    public com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler mPicInPicPresenter;

    /**
     * The views arrive already found and are stored as given. localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    public ActivityPicInPicBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView mImageView1
        , android.widget.ImageView mImageView2
        , android.widget.LinearLayout mLinearLayout
        , android.widget.RelativeLayout mRlContent
        , android.widget.TextView mTextView
        , android.widget.VideoView mVideoView
        , android.widget.VideoView mVideoViewSmall
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView1 = mImageView1;
        this.mImageView2 = mImageView2;
        this.mLinearLayout = mLinearLayout;
        this.mRlContent = mRlContent;
        this.mTextView = mTextView;
        this.mVideoView = mVideoView;
        this.mVideoViewSmall = mVideoViewSmall;
    }

    /**
     * Accepts null, which subclasses use to remove the click listeners.
     */
    public abstract void setPicInPicPresenter(@Nullable com.yy.yy_edit_video.activity.PicInPicActivity.PicInPicClickHandler PicInPicPresenter);
}
