/*
 * Shows a full-width dialog anchored to the bottom of the screen; its layout holds a title, a
 * content text, a name field and a create button. ButterKnife binds the views in the constructor,
 * and only then is the name field passed to InputLimiter with a limit of 10. A click on the create
 * button reports the button's view id to the registered OnCreateListener and then closes the
 * dialog.
 */
package com.yy.encryt_media.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yy.encryt_media.R;
import com.yy.encryt_media.R2;

import app.common.util.InputLimiter;

public class BottomDialog extends Dialog {

    public OnCreateListener listener;

    public BottomDialog(@NonNull Context context) {
        this(context, -1);
    }

    public BottomDialog(@NonNull Context context, int themeResId) {
        super(context, R.style.BottomDialogTheme);
        View view = View.inflate(context, R.layout.dialog_bottom, null);
        // Binding must come before the setLimit call below, because etPhotoName stays null until
        // ButterKnife fills it.
        ButterKnife.bind(this, view);
        setContentView(view);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.filterBottomDialogStyle);
        // Full width, height of the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        InputLimiter.setLimit(etPhotoName, 10, "文件名");
    }

    @BindView(R2.id.et_photo_name)  public EditText etPhotoName;


    @OnClick(R2.id.tv_create)
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_create) {
            // With no listener the method returns before dismiss, so the dialog remains open.
            if (listener == null) {
                return;
            }
            listener.onConfirm(view.getId());
        }
        dismiss();
    }

    public void setListener(OnCreateListener listener) {

        this.listener = listener;
    }

    @BindView(R2.id.bottom_title_tv) public TextView titleTv;
    @BindView(R2.id.tv_create) public TextView tvCreate;
    @BindView(R2.id.context_tv)  public TextView contentTv;


    public interface OnCreateListener {
        void onConfirm(@IdRes int destViewId);
    }









}
