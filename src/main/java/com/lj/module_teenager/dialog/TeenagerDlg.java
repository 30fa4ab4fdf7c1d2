/*
 * Dialog with two buttons: one dismisses it and then calls the OnOpenListener, the other only
 * dismisses it.
 */
package com.lj.module_teenager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.Taco.tuesday.R;

/**
 * Daily prompt to turn on teenager mode; the open button hands over to the listener.
 */
public class TeenagerDlg extends Dialog {

    public interface OnOpenListener {
        void onOpen();
    }

    private final OnOpenListener listener;

    public TeenagerDlg(Context context, OnOpenListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_teenager);
        findViewById(R.id.teenager_open).setOnClickListener(v -> {
            // Dismissing first closes this dialog before the listener acts.
            dismiss();
            // Called without a null check, so the listener given to the constructor must not be
            // null.
            listener.onOpen();
        });
        findViewById(R.id.teenager_know).setOnClickListener(v -> dismiss());
    }
}
