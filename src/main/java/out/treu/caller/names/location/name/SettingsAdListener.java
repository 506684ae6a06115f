/*
 * When the ad this listener is attached to is closed, opens PreferenceClass and then calls
 * loadInterstitialAds on the activity; load failures are ignored.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SettingsAdListener extends AdListener {
	final Foto_HomeActivity activity;

	SettingsAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity, PreferenceClass.class));
		activity.loadInterstitialAds();
	}
}
