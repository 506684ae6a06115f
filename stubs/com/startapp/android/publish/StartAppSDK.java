// Stand-in for StartApp's SDK start-up (ad service, not rebuilt): nothing to start.
package com.startapp.android.publish;

import android.content.Context;

public class StartAppSDK {

	public static void init(Context context, String applicationId, boolean returnAds) {
	}
}
