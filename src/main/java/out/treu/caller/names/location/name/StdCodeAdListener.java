package out.treu.caller.names.location.name;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class StdCodeAdListener extends AdListener {
	final Foto_HomeActivity activity;

	StdCodeAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	/**
	 * Starts the STD code screen, then calls loadInterstitialAds. The failure callback does
	 * nothing.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Foto_STDCodeActivity.class));
		activity.loadInterstitialAds();
	}
}
