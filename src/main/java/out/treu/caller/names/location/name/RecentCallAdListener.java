package out.treu.caller.names.location.name;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class RecentCallAdListener extends AdListener {
	final Foto_HomeActivity activity;

	RecentCallAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	/**
	 * Starts the recent-calls screen, then calls loadInterstitialAds. The failure callback does
	 * nothing.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Foto_Recent_CallActivity.class));
		activity.loadInterstitialAds();
	}
}
