/*
 * Shows the tying instructions for the knot chosen in the main menu. onCreate reads HauptMenu's
 * static selectedKnot, loads the matching bundled HTML page into the layout's WebView with zoom
 * controls, then hands the ad views to a MebViewAdListener. The options menu offers an about
 * dialog, whose buttons use CancelListener and EmailFeedbackListener, and a store search for more
 * apps. The adView and madvertiseView fields are shared with MebViewAdListener, which switches
 * their visibility.
 */
package de.zalrilor.kravatte;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.ads.AdView;

import de.madvertise.android.sdk.MadvertiseView;

public class MebView extends Activity {

	/**
	 * Assigned only when selectedKnot matches one of the sixteen known pages; for any other value
	 * it stays null and nothing is loaded.
	 */
	private WebView webView;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webview);

		// The index is read once at creation, so changing it in HauptMenu later does not reload
		// this page; for example, 3 loads doppeltwindsor.html.
		int anleitungW = HauptMenu.selectedKnot;
		// Each value from 1 to 16 maps to one asset file; the checks are separate ifs, but at most
		// one can match because every value differs.
		if (anleitungW == 1) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/fourinhand.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}
		if (anleitungW == 2) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/einfachwindsor.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}

		if (anleitungW == 3) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/doppeltwindsor.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}

		if (anleitungW == 4) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/hannoveraner.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}

		if (anleitungW == 5) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/kent.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}

		if (anleitungW == 6) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/shelby.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}

		if (anleitungW == 7) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/nicky.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}

		if (anleitungW == 8) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/oriental.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}

		if (anleitungW == 9) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/plattsburgh.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}
		
		if (anleitungW == 10) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/manhattan.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}
		
		if (anleitungW == 11) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/cavendish.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}

		if (anleitungW == 12) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/grantchester.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}
		
		if (anleitungW == 13) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/onassis.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}
		
		if (anleitungW == 14) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/balthus.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}
		
		if (anleitungW == 15) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/christensen.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}
		
		if (anleitungW == 16) {
			webView = findViewById(R.id.webView1);
			webView.loadUrl("file:///android_asset/kelvin.html");
			webView.getSettings().setBuiltInZoomControls(true);
		}
		
		// Both lookups happen before the listener is registered, because its availability callback
		// dereferences these two fields.
		adView = findViewById(R.id.adView);
		madvertiseView = findViewById(R.id.madad);
		madvertiseView.setMadvertiseViewCallbackListener(new MebViewAdListener(this));

	}

	/* On-Menu - Erzeugt die Komponenten im Menü */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Item ids 1 and 2 are the ids that onOptionsItemSelected switches on.
		menu.add(Menu.NONE, 1, Menu.NONE, "Über").setIcon(android.R.drawable.ic_menu_info_details);
		menu.add(Menu.NONE, 2, Menu.NONE, "Mehr Apps").setIcon(
				android.R.drawable.ic_menu_search);
		return super.onCreateOptionsMenu(menu);
	}

	/* Funktionen der jeweiligen gedrückten Komponenten definieren */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Returns true once one of this activity's own items is handled; any other id reaches the
		// default case so the superclass can process it.
		switch (item.getItemId()) {

		case 1:
			// OK only cancels the dialog, while the E-Mail button opens the mail chooser and also
			// finishes this activity.
			AlertDialog.Builder ueber = new AlertDialog.Builder(this);
			ueber.setTitle("Über");
			ueber.setMessage("Entwickelt von Knot Studio\n\nE-Mail: info@knotstudio.example\nWebseite: www.knotstudio.example\n\n© tie-guide.example\n© by Knot Studio");
			ueber.setPositiveButton("OK", new CancelListener(this));
			ueber.setNegativeButton("E-Mail", new EmailFeedbackListener(this));
			ueber.setIcon(android.R.drawable.ic_menu_info_details);
			ueber.show();
			break;

		case 2:
			Intent apps = new Intent(Intent.ACTION_VIEW);
			// The market: URI opens a store search for the publisher. If no app handles it,
			// a toast says so instead.
			apps.setData(Uri.parse("market://search?q=pub:Knot Studio"));
			try {
				startActivity(apps);
			} catch (ActivityNotFoundException e) {
				Toast.makeText(this, "Kein App Store gefunden", Toast.LENGTH_SHORT).show();
			}
			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}
	
	/**
	 * Assigned in onCreate and read by MebViewAdListener to show one ad slot and hide the other.
	 */
	MadvertiseView madvertiseView;
	AdView adView;	
	
}
