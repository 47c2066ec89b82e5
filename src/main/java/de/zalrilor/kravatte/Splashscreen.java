package de.zalrilor.kravatte;

import android.app.Activity;
import android.os.Bundle;

public class Splashscreen extends Activity {

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		System.gc();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splashscreen);
		// The timer thread finishes this activity and opens HauptMenu after about two seconds.
		new SplashTimerThread(this).start();
	}

}
