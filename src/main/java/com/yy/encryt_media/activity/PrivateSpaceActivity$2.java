package com.yy.encryt_media.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yy.encryt_media.R;

/**
 * Delete action of an album's bottom menu. The activity, adapter, position and menu dialog are
 * fixed when the menu is built.
 */
public class PrivateSpaceActivity$2
  implements View.OnClickListener
{

  /**
   * A new confirmation dialog is built on every tap and replaces the previous one. The button
   * listeners read it through getDeleteDialog().
   */
  public AlertDialog deleteDialog;
  public final PrivateSpaceActivity activity;
  public final BaseQuickAdapter adapter;
  public final Dialog dialog;
  public final int position;

  public static AlertDialog getDeleteDialog(PrivateSpaceActivity$2 listener)
  {
    return listener.deleteDialog;
  }

  @Override
  public void onClick(View view)
  {
    // The button listeners are attached before create() and show(), but they can only fire once
    // the dialog is visible, when deleteDialog is already set.
    View view1 = LayoutInflater.from(activity).inflate(R.layout.dialog_delete_album, null, false);
    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);
    builder.setView(view1);
    view1.findViewById(R.id.dia_delete_cancel).setOnClickListener(new PrivateSpaceActivity$2$1(this));
    view1.findViewById(R.id.dia_deleteaffirm).setOnClickListener(new PrivateSpaceActivity$2$1_(this));
    deleteDialog = builder.create();
    deleteDialog.show();
  }

	public PrivateSpaceActivity$2(PrivateSpaceActivity privatespaceactivity, BaseQuickAdapter basequickadapter, int i, Dialog dialog) {
			activity = privatespaceactivity;
			adapter = basequickadapter;
			position = i;
			this.dialog = dialog;
		}
}
