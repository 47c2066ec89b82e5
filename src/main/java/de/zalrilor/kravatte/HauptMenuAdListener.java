/*
 * Handles madvertise SDK callbacks for the main menu, and only the availability callback does
 * anything. That handler reads the menu's adView and madvertiseView fields, so both must be
 * assigned before any callback arrives.
 */
package de.zalrilor.kravatte;

import android.view.View;

import de.madvertise.android.sdk.MadvertiseView;
import de.madvertise.android.sdk.af;

class HauptMenuAdListener implements af {

	final HauptMenu menu;

	HauptMenuAdListener(HauptMenu menu) {
		this.menu = menu;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int errorCode, String errorMessage) {
	}

	@Override
	public void a(Exception exception) {
	}

	/* Shows the madvertise ad when one is available and hides the AdMob view */
	@Override
	public void a(boolean adViewAvailable, MadvertiseView adView) {
		if (adViewAvailable) {
			if (menu.adView.getVisibility() == View.VISIBLE)
				menu.adView.setVisibility(View.GONE);
			menu.madvertiseView.setVisibility(View.VISIBLE);
		} else {
			// The AdMob view's visibility is left untouched here, so once hidden it stays hidden.
			menu.madvertiseView.setVisibility(View.GONE);
		}
	}

	@Override
	public void b() {
	}
}
