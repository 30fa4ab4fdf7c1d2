/*
 * Handles the delete entry of an album's bottom menu. Each tap inflates a new confirmation dialog.
 * Its cancel and confirm buttons get listeners that hold this object, and at click time they read
 * the activity, adapter, position and both dialogs from its fields.
 */
package com.yy.encryt_media.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.encryt_media.R;

public class DeleteAlbumListener
  implements View.OnClickListener
{

  /**
   * A new confirmation dialog is built on every tap and replaces the previous one. The button
   * listeners read this field.
   */
  public AlertDialog deleteDialog;
  public final PrivateSpaceActivity activity;
  public final BaseQuickAdapter adapter;
  public final Dialog dialog;
  /**
   * Adapter index of the album to delete, fixed when the bottom menu was opened.
   */
  public final int position;

  @Override
  public void onClick(View view)
  {
    View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_album, null, false);
    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
    builder.setView(contentView);
    contentView.findViewById(R.id.dia_delete_cancel).setOnClickListener(new CancelDeleteListener(this));
    contentView.findViewById(R.id.dia_deleteaffirm).setOnClickListener(new ConfirmDeleteListener(this));
    // Assigned before show, so the button listeners find it set by the time a button can be
    // tapped.
    deleteDialog = builder.create();
    deleteDialog.show();
  }

	public DeleteAlbumListener(PrivateSpaceActivity activity, BaseQuickAdapter adapter, int position, Dialog dialog) {
			this.activity = activity;
			this.adapter = adapter;
			this.position = position;
			this.dialog = dialog;
		}
}
