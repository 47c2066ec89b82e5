/*
 * Dialog button handler that cancels the dialog and then finishes the main menu activity it was
 * given, closing that screen.
 */
package de.zalrilor.kravatte;

import android.content.DialogInterface;

class ExitListener implements DialogInterface.OnClickListener {

	final HauptMenu menu;

	ExitListener(HauptMenu menu) {
		this.menu = menu;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
		menu.finish();
	}
}
