/*
 * Data binding class for the jigsaw screen's layout. It holds seven views as final fields, along
 * with the JigsawClickHandler variable that the layout binds to. Concrete subclasses implement
 * setJigsawHandler, and BR.jigsawHandler (2) is the id of that variable.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.activity.JigsawActivity;

public abstract class ActivityJigsawBinding extends ViewDataBinding {
    @NonNull
    public final TextView backButton;
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final ImageView jigsawImage;
    @NonNull
    public final RecyclerView jigsawList;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final ImageView photoImage;
    @Bindable
    public JigsawActivity.JigsawClickHandler mJigsawHandler;

    /**
     * The constructor only stores the view references it is given. _localFieldCount tells the base
     * class how many observable fields to track.
     */
    public ActivityJigsawBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView backButton, FrameLayout contentLayout, TextView doneButton
            , ImageView jigsawImage, RecyclerView jigsawList, ProgressBar loadingView
            , ImageView photoImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.doneButton = doneButton;
        this.jigsawImage = jigsawImage;
        this.jigsawList = jigsawList;
        this.loadingView = loadingView;
        this.photoImage = photoImage;
    }

    public abstract void setJigsawHandler(@Nullable JigsawActivity.JigsawClickHandler jigsawHandler);

}
