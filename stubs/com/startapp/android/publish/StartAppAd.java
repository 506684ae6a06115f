// Stand-in for StartApp's ad (ad service, not rebuilt): loads and shows nothing.
package com.startapp.android.publish;

import android.content.Context;

import com.startapp.android.publish.video.VideoListener;

public class StartAppAd {

	public enum AdMode {
		REWARDED_VIDEO
	}

	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void loadAd(AdMode mode) {
	}

	public void showAd() {
	}

	public void onBackPressed() {
	}

	/**
	 * The listener is dropped, so onVideoCompleted is never called.
	 */
	public void setVideoListener(VideoListener listener) {
	}
}
