package com.yy.encryt_media.activity;

import android.view.View;

/**
 * Cancel button of the delete confirmation. It closes only the confirmation, and the bottom menu
 * stays open.
 */
public class PrivateSpaceActivity$2$1 implements View.OnClickListener {

		public final PrivateSpaceActivity$2 parent;

		public PrivateSpaceActivity$2$1(PrivateSpaceActivity$2 privatespaceactivity$2) {
			parent = privatespaceactivity$2;
		}

		@Override
		public void onClick(View view) {
			PrivateSpaceActivity$2.getDeleteDialog(parent).dismiss();
		}
	}
