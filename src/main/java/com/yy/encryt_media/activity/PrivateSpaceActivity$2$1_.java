package com.yy.encryt_media.activity;

import android.view.View;

/**
 * Confirm button of the delete confirmation. It deletes the album, then closes both the bottom
 * menu and the confirmation.
 */
public class PrivateSpaceActivity$2$1_ implements View.OnClickListener {

		public final PrivateSpaceActivity$2 parent;

		public PrivateSpaceActivity$2$1_(PrivateSpaceActivity$2 privatespaceactivity$2_1) {
			parent = privatespaceactivity$2_1;
		}

		@Override
		public void onClick(View view) {
			PrivateSpaceActivity.deleteFromAdapter(parent.activity, parent.adapter, parent.position);
			parent.dialog.dismiss();
			PrivateSpaceActivity$2.getDeleteDialog(parent).dismiss();
		}
	}
