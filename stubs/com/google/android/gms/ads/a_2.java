// Stand-in for Google's ad listener base (ad service, not rebuilt): callbacks that do nothing unless overridden.
package com.google.android.gms.ads;

public abstract class a_2 {

	public void a() {
	}

	/** The ad failed to load. */
	public void a(int errorCode) {
	}

	/** The ad was closed. */
	public void c() {
	}
}
