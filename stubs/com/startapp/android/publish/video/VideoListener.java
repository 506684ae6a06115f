// Stand-in for StartApp's rewarded-video listener (ad service, not rebuilt).
package com.startapp.android.publish.video;

public interface VideoListener {
	void onVideoCompleted();
}
