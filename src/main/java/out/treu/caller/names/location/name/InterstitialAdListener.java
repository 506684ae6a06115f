/*
 * Holds the recent calls activity but overrides nothing, so it inherits AdListener's empty
 * callbacks.
 */
package out.treu.caller.names.location.name;

import com.google.android.gms.ads.AdListener;

/**
 * The recent calls screen's interstitial listener: the screen shows no interstitial, so every
 * callback does nothing.
 */
class InterstitialAdListener extends AdListener {
	final Foto_Recent_CallActivity activity;

	InterstitialAdListener(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}
}
