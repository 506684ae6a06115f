package out.treu.caller.names.location.name;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class SearchCallAdListener extends AdListener {
	final Foto_HomeActivity activity;

	SearchCallAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	/**
	 * Starts the search screen, then calls loadInterstitialAds. The failure callback does
	 * nothing.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Foto_Search_CallActivity.class));
		activity.loadInterstitialAds();
	}
}
