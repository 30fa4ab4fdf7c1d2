/*
 * Holds fifteen views of one layout as final fields, among them a GlVideoView, a
 * HorizontalScrollView, a RecyclerView and two plain View indicators. It also declares one
 * bindable presenter that a subclass attaches to the clickable views. The views are set once in
 * the constructor; only mTransformGifPresenter changes after construction, through its setter.
 */
package com.yy.yy_edit_video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTransformGifBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.marvhong.videoeffect.GlVideoView mGlVideoView;
    /**
     * Of the views held here, only mBackButton, mBottomLayout, mTimelineLayout and mDoneButton get
     * a listener from the binding; the rest are only exposed as fields.
     */
    @NonNull
    public final android.widget.HorizontalScrollView mHsvEffect;
    @NonNull
    public final android.widget.LinearLayout mSeekBarLayout;
    @NonNull
    public final android.widget.ImageView mBackButton;
    @NonNull
    public final android.widget.RelativeLayout mSurfaceLayout;
    @NonNull
    public final android.widget.LinearLayout mEffectContainer;
    @NonNull
    public final android.widget.LinearLayout mBottomLayout;
    @NonNull
    public final android.widget.LinearLayout mTrimContainer;
    @NonNull
    public final android.widget.LinearLayout mTimelineLayout;
    @NonNull
    public final android.widget.ImageView mPositionIcon;
    @NonNull
    public final android.widget.TextView mDoneButton;
    @NonNull
    public final android.widget.TextView mVideoShootTip;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mVideoThumbList;
    @NonNull
    public final android.view.View mEffectIndicator;
    @NonNull
    public final android.view.View mTrimIndicator;
    // variables
    @Bindable
    public com.yy.yy_edit_video.activity.TransformGifActivityVideoEdit.TransformGifPresenter mTransformGifPresenter;

    /**
     * Parameter order follows the slot order the subclass casts from its bindings array; each
     * argument must already be the exact type declared here.
     */
    public ActivityTransformGifBinding(Object bindingComponent, View root, int localFieldCount
        , com.marvhong.videoeffect.GlVideoView mGlVideoView
        , android.widget.HorizontalScrollView mHsvEffect
        , android.widget.LinearLayout mSeekBarLayout
        , android.widget.ImageView mBackButton
        , android.widget.LinearLayout layout
        , android.widget.RelativeLayout mSurfaceLayout
        , android.widget.LinearLayout mEffectContainer
        , android.widget.LinearLayout mBottomLayout
        , android.widget.LinearLayout mTabLayout
        , android.widget.LinearLayout mTrimContainer
        , android.widget.LinearLayout mTimelineLayout
        , android.widget.ImageView mPositionIcon
        , android.widget.TextView mDoneButton
        , android.widget.TextView mVideoShootTip
        , androidx.recyclerview.widget.RecyclerView mVideoThumbList
        , android.view.View mEffectIndicator
        , android.view.View mTrimIndicator
        ) {
        // localFieldCount is forwarded to the superclass as the number of observable fields; the
        // subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.mGlVideoView = mGlVideoView;
        this.mHsvEffect = mHsvEffect;
        this.mSeekBarLayout = mSeekBarLayout;
        this.mBackButton = mBackButton;
        this.mSurfaceLayout = mSurfaceLayout;
        this.mEffectContainer = mEffectContainer;
        this.mBottomLayout = mBottomLayout;
        this.mTrimContainer = mTrimContainer;
        this.mTimelineLayout = mTimelineLayout;
        this.mPositionIcon = mPositionIcon;
        this.mDoneButton = mDoneButton;
        this.mVideoShootTip = mVideoShootTip;
        this.mVideoThumbList = mVideoThumbList;
        this.mEffectIndicator = mEffectIndicator;
        this.mTrimIndicator = mTrimIndicator;
    }

    /**
     * The subclass stores the presenter, marks it dirty and schedules a rebind that sets its
     * listener on four views.
     */
    public abstract void setTransformGifPresenter(@Nullable com.yy.yy_edit_video.activity.TransformGifActivityVideoEdit.TransformGifPresenter TransformGifPresenter);
}
