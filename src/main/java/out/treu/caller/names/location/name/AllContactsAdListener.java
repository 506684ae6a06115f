package out.treu.caller.names.location.name;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class AllContactsAdListener extends AdListener {
	final Foto_HomeActivity activity;

	AllContactsAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	/**
	 * Starts the all-contacts screen, then calls loadInterstitialAds. The failure callback does
	 * nothing.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Foto_All_ContactsActivity.class));
		activity.loadInterstitialAds();
	}
}
