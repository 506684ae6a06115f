package out.treu.caller.names.location.name;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class IsdCodeAdListener extends AdListener {
	final Foto_HomeActivity activity;

	IsdCodeAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	/**
	 * Starts the ISD code screen, then calls loadInterstitialAds. The failure callback does
	 * nothing.
	 */
	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Foto_ISDCodeActivity.class));
		activity.loadInterstitialAds();
	}
}
