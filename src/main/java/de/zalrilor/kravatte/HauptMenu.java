package de.zalrilor.kravatte;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.ads.AdView;

import de.madvertise.android.sdk.MadvertiseView;

/**
 * Lists the tie knots. Picking one stores its number, 1 to 16 as MebView reads it, and opens
 * MebView.
 */
public class HauptMenu extends Activity implements AdapterView.OnItemClickListener {

	static int selectedKnot;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hauptmenu);
		((ListView) findViewById(R.id.knoten)).setOnItemClickListener(this);

		adView = findViewById(R.id.adView);
		madvertiseView = findViewById(R.id.madad);
		madvertiseView.setMadvertiseViewCallbackListener(new HauptMenuAdListener(this));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
		selectedKnot = position + 1;
		startActivity(new Intent(this, MebView.class));
	}

	/* Zurück fragt, ob die App beendet werden soll */
	@Override
	public void onBackPressed() {
		AlertDialog.Builder beenden = new AlertDialog.Builder(this);
		beenden.setMessage("Beenden?");
		beenden.setPositiveButton("Ja", new ExitListener(this));
		beenden.setNegativeButton("Nein", new DismissListener(this));
		beenden.show();
	}

	/**
	 * Package-private so HauptMenuAdListener can change the visibility of both ad views.
	 */
	MadvertiseView madvertiseView;
	AdView adView;

}
