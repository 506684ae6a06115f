// Stand-in for the Google Play services availability check (host service, not rebuilt): always available.
package com.google.android.gms.common;

import android.content.Context;

public class i {

	/** 0 means the services are available. */
	public static int a(Context context) {
		return 0;
	}
}
