package out.treu.caller.names.location.name;

import android.content.Intent;

class SettingsAdListener extends com.google.android.gms.ads.a_2 {
	final Foto_HomeActivity activity;

	SettingsAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int errorCode) {
	}

	/**
	 * Starts the settings screen with the activity as context, then calls loadInterstitialAds.
	 */
	@Override
	public void c() {
		activity.startActivity(new Intent(activity, PreferenceClass.class));
		activity.loadInterstitialAds();
	}
}
