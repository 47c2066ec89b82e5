// Stand-in for the madvertise SDK's ad callback interface: the five methods the listeners implement.
package de.madvertise.android.sdk;

public interface af {

	void a();

	void a(int errorCode, String errorMessage);

	void a(Exception exception);

	void a(boolean adViewAvailable, MadvertiseView adView);

	void b();
}
