/*
 * Handles the confirm button of the album delete dialog: it deletes the album through the parent's
 * activity, then closes the confirmation dialog and the bottom menu.
 */
package com.yy.encryt_media.activity;

import android.view.View;

public class ConfirmDeleteListener implements View.OnClickListener {

		public final DeleteAlbumListener parent;

		public ConfirmDeleteListener(DeleteAlbumListener parent) {
			this.parent = parent;
		}

		@Override
		public void onClick(View view) {
			parent.activity.deleteItem(parent.adapter, parent.position);
			parent.dialog.dismiss();
			parent.deleteDialog.dismiss();
		}
	}
