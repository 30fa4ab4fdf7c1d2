/*
 * Offers a bottom sheet for choosing what to encrypt. Tapping the video entry passes 0 and the
 * picture entry passes 1 to the OnTypeSelectedListener given at construction, while the close icon
 * dismisses the sheet. Views are set up in onCreate, so the click listeners exist only once the
 * dialog is first shown.
 */
package com.yy.encryt_media.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.yy.encryt_media.R;

public class EncryptionDialog extends Dialog {
    public OnTypeSelectedListener listener;

    public EncryptionDialog(@NonNull Context context, OnTypeSelectedListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void initViews() {
        setContentView(R.layout.dialog_encryption);
        Window window = getWindow();
        // The transparent background, MATCH_PARENT width and BOTTOM gravity together make the
        // layout span the screen edge to edge along the bottom, with the height following the
        // content.
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        findViewById(R.id.close_iv).setOnClickListener(v -> onCloseClicked(v));
        findViewById(R.id.encrypt_pic_atv).setOnClickListener(v -> onPicClicked(v));
        findViewById(R.id.encrypt_video_atv).setOnClickListener(v -> onVideoClicked(v));
    }

    /**
     * Selecting a type does not dismiss the dialog; only the close icon does.
     */
    private void onVideoClicked(View v) {
        // 0 = video
        listener.onTypeSelected(0);
    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    private void onPicClicked(View v) {
        // 1 = picture
        listener.onTypeSelected(1);
    }

    public interface OnTypeSelectedListener {
        void onTypeSelected(int type);
    }

}
