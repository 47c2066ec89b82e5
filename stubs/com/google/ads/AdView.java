// Stand-in for the AdMob SDK's AdView: a plain view that a layout inflates. No ad is fetched.
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
