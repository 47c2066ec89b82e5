/*
 * Background timer for the splash screen. It sleeps in 100 ms steps until 2000 ms have passed
 * (twenty steps), then finishes the splash activity and starts HauptMenu by its explicit class
 * name.
 */
package de.zalrilor.kravatte;

import android.content.Intent;

class SplashTimerThread extends Thread {

	final Splashscreen splashscreen;

	SplashTimerThread(Splashscreen splashscreen) {
		this.splashscreen = splashscreen;
	}

	@Override
	public void run() {
		int wartezeit = 0;
		try {
			while (wartezeit < 2000) {
				sleep(100);
				wartezeit += 100;
			}
		} catch (InterruptedException e) {
			// on interruption go straight on to the main menu
		} finally {
			// The finally block runs both after the full wait and after an interruption, so the
			// menu opens in either case.
			splashscreen.finish();
			Intent i = new Intent();
			i.setClassName("de.zalrilor.kravatte",
					"de.zalrilor.kravatte.HauptMenu");
			splashscreen.startActivity(i);
		}
	}

}
