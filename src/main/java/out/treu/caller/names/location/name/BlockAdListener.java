/*
 * When the ad this listener is attached to is closed, opens Foto_Contact_BlockActivity and then
 * calls loadInterstitialAds on the activity; load failures are ignored.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class BlockAdListener extends AdListener {
	final Foto_HomeActivity activity;

	BlockAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdClosed() {
		activity.startActivity(new Intent(activity,
				Foto_Contact_BlockActivity.class));
		activity.loadInterstitialAds();
	}
}
