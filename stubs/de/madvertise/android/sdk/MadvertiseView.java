// Stand-in for the madvertise SDK's ad view. There is no ad server: a listener that is set is told
// at once that no ad is available.
package de.madvertise.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MadvertiseView extends View {

	public MadvertiseView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMadvertiseViewCallbackListener(af listener) {
		listener.a(false, this);
	}
}
