/*
 * Dialog button handler that dismisses the clicked dialog; unlike cancel, dismissing does not fire
 * the dialog's cancel listener.
 */
package de.zalrilor.kravatte;

import android.content.DialogInterface;

class DismissListener implements DialogInterface.OnClickListener {

	final HauptMenu menu;

	DismissListener(HauptMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

	}
}
