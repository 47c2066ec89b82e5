/*
 * Robolectric tests drive the app's activities through launch, list picks, the back dialog,
 * MebView's options menu and the ad listeners, checking the intents, dialogs and view visibility
 * that result. HauptMenu's static selectedKnot is shared state: a list click sets it, and the
 * intent HauptMenu builds names only MebView's class. Dialog checks depend on call order, because
 * the click helper always acts on the most recently shown alert dialog.
 */
package de.zalrilor.kravatte;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KrawattenKnotenTest {

	/** The app's start: the manifest's launcher shows the splash, then HauptMenu after the wait. */
	@Test
	public void startsThroughSplashToHauptMenu() throws InterruptedException {
		// The package manager resolves the launcher entry from the manifest, so this checks which
		// activity the app starts with.
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("de.zalrilor.kravatte");
		assertEquals(Splashscreen.class.getName(), launcher.getComponent().getClassName());
		Splashscreen splash = Robolectric.buildActivity(Splashscreen.class, launcher).setup().get();
		ShadowActivity shadow = shadowOf(splash);
		// Nothing is started during setup, so the hand-off happens later in real time; the loop
		// polls up to 50 times at 100 ms, about five seconds, and if it times out, next stays null
		// and the assertion below throws.
		assertNull(shadow.getNextStartedActivity());
		Intent next = null;
		for (int i = 0; i < 50 && next == null; i++) {
			Thread.sleep(100);
			next = shadow.getNextStartedActivity();
		}
		assertEquals(HauptMenu.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	/** Every entry of the list opens MebView on a page among the assets, headed with its name. */
	@Test
	public void pickingAKnotOpensItsPage() throws IOException {
		HauptMenu menu = Robolectric.buildActivity(HauptMenu.class).setup().get();
		ListView knoten = menu.findViewById(R.id.knoten);
		// Sixteen entries match the 1 to 16 range that position + 1 produces.
		assertEquals(16, knoten.getCount());
		for (int i = 0; i < knoten.getCount(); i++) {
			// This reaches HauptMenu.onItemClick with position i, so i = 0 stores 1 and i = 15
			// stores 16.
			knoten.performItemClick(null, i, knoten.getItemIdAtPosition(i));
			assertEquals(i + 1, HauptMenu.selectedKnot);
			Intent started = shadowOf(menu).getNextStartedActivity();
			assertEquals(MebView.class.getName(), started.getComponent().getClassName());
			// The started intent carries no knot number; that value sits in the static field set
			// by the click above.
			MebView view = Robolectric.buildActivity(MebView.class, started).setup().get();
			WebView page = view.findViewById(R.id.webView1);
			// Stripping the asset URL prefix leaves a path that AssetManager.open accepts.
			String asset = shadowOf(page).getLastLoadedUrl().replace("file:///android_asset/", "");
			String html = new String(view.getAssets().open(asset).readAllBytes(), StandardCharsets.UTF_8);
			// The asset path is the failure message, so a broken page is named.
			assertTrue(asset, html.contains("<h1>" + knoten.getItemAtPosition(i) + "</h1>"));
		}
	}

	@Test
	public void backAsksBeforeQuitting() {
		HauptMenu menu = Robolectric.buildActivity(HauptMenu.class).setup().get();
		menu.onBackPressed();
		AlertDialog dialog = click(DialogInterface.BUTTON_NEGATIVE, "Nein");
		assertFalse(dialog.isShowing());
		assertFalse(menu.isFinishing());
		menu.onBackPressed();
		// The second onBackPressed shows a new dialog, and the helper picks that newest one.
		assertEquals("Beenden?", shadowOf(click(DialogInterface.BUTTON_POSITIVE, "Ja")).getMessage());
		assertTrue(menu.isFinishing());
	}

	@Test
	public void mebViewMenu() {
		MebView view = Robolectric.buildActivity(MebView.class).setup().get();
		ShadowActivity shadow = shadowOf(view);
		// Item id 2 starts a view intent with a store search URI.
		shadow.clickMenuItem(2);
		Intent store = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://search?q=pub:Knot Studio", store.getDataString());

		shadow.clickMenuItem(1);
		// With OK, the dialog closes, nothing is started and the activity stays.
		assertFalse(click(DialogInterface.BUTTON_POSITIVE, "OK").isShowing());
		assertFalse(view.isFinishing());
		assertNull(shadow.getNextStartedActivity());

		shadow.clickMenuItem(1);
		click(DialogInterface.BUTTON_NEGATIVE, "E-Mail");
		Intent chooser = shadow.getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("info@knotstudio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("KrawattenKnoten App - Vorschlag/Idee", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(view.isFinishing());

		// With checkActivities(true), startActivity fails when no activity resolves the intent, so
		// the store item falls back to a toast.
		shadowOf(view.getApplication()).checkActivities(true);
		shadow.clickMenuItem(2);
		assertEquals("Kein App Store gefunden", ShadowToast.getTextOfLatestToast());
	}

	/** The stand-in answers at once that no ad is there; an ad that arrives replaces AdMob's. */
	@Test
	public void adListenersSwitchTheAdViews() {
		HauptMenu menu = Robolectric.buildActivity(HauptMenu.class).setup().get();
		MebView view = Robolectric.buildActivity(MebView.class).setup().get();
		assertAds(menu, View.VISIBLE, View.GONE);
		assertAds(view, View.VISIBLE, View.GONE);
		// During setup, MadvertiseView's setter already called a(false, ...), leaving AdMob's view
		// visible; calling a(true, ...) directly swaps the two.
		new HauptMenuAdListener(menu).a(true, menu.madvertiseView);
		new MebViewAdListener(view).a(true, view.madvertiseView);
		assertAds(menu, View.GONE, View.VISIBLE);
		assertAds(view, View.GONE, View.VISIBLE);
	}

	/**
	 * The button label is checked before the click, and the main looper is idled so posted dismiss
	 * and listener work runs before the caller asserts.
	 */
	private static AlertDialog click(int which, String label) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(label, dialog.getButton(which).getText().toString());
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	/**
	 * The expected visibilities are given in AdMob, then madvertise order.
	 */
	private static void assertAds(Activity activity, int adMob, int madvertise) {
		assertEquals(adMob, activity.findViewById(R.id.adView).getVisibility());
		assertEquals(madvertise, activity.findViewById(R.id.madad).getVisibility());
	}
}
