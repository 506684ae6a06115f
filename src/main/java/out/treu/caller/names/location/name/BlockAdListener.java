package out.treu.caller.names.location.name;

import android.content.Intent;

class BlockAdListener extends com.google.android.gms.ads.a_2 {
	final Foto_HomeActivity activity;

	BlockAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int errorCode) {
	}

	/**
	 * Starts the block screen with the activity as context, then calls loadInterstitialAds.
	 */
	@Override
	public void c() {
		activity.startActivity(new Intent(activity,
				Foto_Contact_BlockActivity.class));
		activity.loadInterstitialAds();
	}
}
