/*
 * Declares the lines screen's view references and its bindable click handler for the generated
 * implementation. Each view arrives once through the constructor and is kept in a final field, so
 * the references never change afterwards. setLineHandler is left abstract for the subclass, which
 * stores mLineHandler and schedules a rebind.
 */
package com.ja.eoito.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ja.eoito.activity.LinesActivity;

public abstract class ActivityLinesBinding extends ViewDataBinding {
    @NonNull
    public final TextView addButton;
    @NonNull
    public final TextView addTextButton;
    @NonNull
    public final TextView backButton;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final TextView cancelButton;
    /**
     * The nine colour frames are clickable; the implementation gives each of them the same
     * listener as the buttons.
     */
    @NonNull
    public final FrameLayout colorFrame1;
    @NonNull
    public final FrameLayout colorFrame2;
    @NonNull
    public final FrameLayout colorFrame3;
    @NonNull
    public final FrameLayout colorFrame4;
    @NonNull
    public final FrameLayout colorFrame5;
    @NonNull
    public final FrameLayout colorFrame6;
    @NonNull
    public final FrameLayout colorFrame7;
    @NonNull
    public final FrameLayout colorFrame8;
    @NonNull
    public final FrameLayout colorFrame9;
    @NonNull
    public final TextView doneButton;
    @NonNull
    public final FrameLayout editPanel;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final TextView plusButton;
    @NonNull
    public final TextView previewText;
    @NonNull
    public final TextView reduceButton;
    @NonNull
    public final FrameLayout textContainer;
    @NonNull
    public final RecyclerView textList;
    @Bindable
    public LinesActivity.LinesClickHandler mLineHandler;

    /**
     * The 22 view arguments come in the same order as the fields, and the subclass passes its
     * array slots in that order, so any reordering here must be matched there. _localFieldCount is
     * the number of observable fields the subclass watches.
     */
    public ActivityLinesBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView addButton, TextView addTextButton, TextView backButton
            , ImageView backgroundImage, TextView cancelButton, FrameLayout colorFrame1
            , FrameLayout colorFrame2, FrameLayout colorFrame3, FrameLayout colorFrame4
            , FrameLayout colorFrame5, FrameLayout colorFrame6, FrameLayout colorFrame7
            , FrameLayout colorFrame8, FrameLayout colorFrame9, TextView doneButton
            , FrameLayout editPanel, EditText inputEdit, TextView plusButton
            , TextView previewText, TextView reduceButton, FrameLayout textContainer
            , RecyclerView textList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.addTextButton = addTextButton;
        this.backButton = backButton;
        this.backgroundImage = backgroundImage;
        this.cancelButton = cancelButton;
        this.colorFrame1 = colorFrame1;
        this.colorFrame2 = colorFrame2;
        this.colorFrame3 = colorFrame3;
        this.colorFrame4 = colorFrame4;
        this.colorFrame5 = colorFrame5;
        this.colorFrame6 = colorFrame6;
        this.colorFrame7 = colorFrame7;
        this.colorFrame8 = colorFrame8;
        this.colorFrame9 = colorFrame9;
        this.doneButton = doneButton;
        this.editPanel = editPanel;
        this.inputEdit = inputEdit;
        this.plusButton = plusButton;
        this.previewText = previewText;
        this.reduceButton = reduceButton;
        this.textContainer = textContainer;
        this.textList = textList;
    }

    /**
     * An implementation must store the handler and request a rebind, so the clickable views get a
     * listener that forwards to it.
     */
    public abstract void setLineHandler(@Nullable LinesActivity.LinesClickHandler lineHandler);

}
