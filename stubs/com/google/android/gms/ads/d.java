// Stand-in for Google's ad request builder (ad service, not rebuilt): the built request carries nothing.
package com.google.android.gms.ads;

public class d {

	/** Builds the request; the stand-in's request is the builder itself. */
	public d a() {
		return this;
	}
}
