/*
 * Closes the deleteDialog of the DeleteAlbumListener it was built with when its view is clicked,
 * and does nothing else.
 */
package com.yy.encryt_media.activity;

import android.view.View;

public class CancelDeleteListener implements View.OnClickListener {

		public final DeleteAlbumListener parent;

		public CancelDeleteListener(DeleteAlbumListener parent) {
			this.parent = parent;
		}

		@Override
		public void onClick(View view) {
			parent.deleteDialog.dismiss();
		}
	}
