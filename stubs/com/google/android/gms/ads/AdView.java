// Stand-in for Google's banner ad view (ad service, not rebuilt): a plain empty view that takes a request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Loads a banner: the stand-in has none to load. */
	public void a(d request) {
	}
}
