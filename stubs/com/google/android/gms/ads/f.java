// Stand-in for Google's interstitial ad (ad service, not rebuilt): loaded once asked to load; showing it uses it up
// and closes it at once through the listener's close callback.
package com.google.android.gms.ads;

import android.content.Context;

public class f {
	private a_2 listener;
	private boolean loaded;

	public f(Context context) {
	}

	/** Sets the ad unit id; the stand-in needs none. */
	public void a(String adUnitId) {
	}

	public void a(a_2 listener) {
		this.listener = listener;
	}

	public void a(d request) {
		loaded = true;
	}

	/** Whether an ad is loaded and can be shown. */
	public boolean d() {
		return loaded;
	}

	/** Shows the ad, which closes at once. */
	public void f() {
		loaded = false;
		if (listener != null) {
			listener.c();
		}
	}
}
