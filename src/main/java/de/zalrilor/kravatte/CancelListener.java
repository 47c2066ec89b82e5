/*
 * Dialog button handler that cancels the clicked dialog, so any cancel listener set on that dialog
 * also fires.
 */
package de.zalrilor.kravatte;

import android.content.DialogInterface;

class CancelListener implements DialogInterface.OnClickListener {

	final MebView view;

	CancelListener(MebView view) {
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();

	}
}
