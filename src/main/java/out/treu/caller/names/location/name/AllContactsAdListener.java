package out.treu.caller.names.location.name;

import android.content.Intent;

class AllContactsAdListener extends com.google.android.gms.ads.a_2 {
	final Foto_HomeActivity activity;

	AllContactsAdListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(int errorCode) {
	}

	/**
	 * Starts the all-contacts screen, then calls loadInterstitialAds. The other two callbacks do
	 * nothing.
	 */
	@Override
	public void c() {
		activity.startActivity(new Intent(activity.getApplicationContext(),
				Foto_All_ContactsActivity.class));
		activity.loadInterstitialAds();
	}
}
