/*
 * Fills the two text views of dialog_cancellation from the constructor's strings and wires its
 * cancel and confirm views.
 */
package com.yy.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.yy.base.R;

/**
 * Asks before the account is cancelled; confirming dismisses and calls the listener.
 */
public class CancellationDlg extends Dialog {

    /**
     * Read only in onCreate, so changing title or desc after the dialog is first shown does not
     * update the text on screen.
     */
    public String title;
    public String desc;
    public OnConfirmListener listener;

    public CancellationDlg(@NonNull Context context, String title, String desc, OnConfirmListener listener) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById, which finds nothing until a layout is set.
        setContentView(R.layout.dialog_cancellation);
        ((TextView) findViewById(R.id.cancellation_title_tv)).setText(title);
        ((TextView) findViewById(R.id.cancellation_desc_tv)).setText(desc);
        findViewById(R.id.cancellation_cancel_tv).setOnClickListener(v -> dismiss());
        findViewById(R.id.cancellation_confirm_tv).setOnClickListener(v -> {
            // Dismissal comes first, so the listener runs with the dialog already closing; a null
            // listener throws here after the dismiss.
            dismiss();
            listener.onConfirm();
        });
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
