/*
 * Dialog button handler that builds a send intent with a prefilled feedback subject and body. It
 * lets the user pick a mail app through a chooser, then finishes the instruction activity it was
 * given.
 */
package de.zalrilor.kravatte;

import android.content.DialogInterface;
import android.content.Intent;

class EmailFeedbackListener implements DialogInterface.OnClickListener {

	final MebView view;

	EmailFeedbackListener(MebView view) {
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.putExtra(Intent.EXTRA_EMAIL,
				new String[] { "info@knotstudio.example", "" });
		i.putExtra(Intent.EXTRA_SUBJECT, "KrawattenKnoten App - Vorschlag/Idee");
		i.putExtra(Intent.EXTRA_TEXT, "Die App ist gut gelungen aber...");
		i.setType("message/rfc822");
		view.startActivity(Intent.createChooser(i, "E-Mail senden..."));
		view.finish();
	}

}
