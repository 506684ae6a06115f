/*
 * Receives the video-completion callback and does nothing with it. The stored preferences are not
 * read anywhere in this class.
 */
package out.treu.caller.names.location.name;

import com.startapp.android.publish.video.VideoListener;

class VideoCompletionListener implements VideoListener {
	final PreferenceClass preferences;
	
	VideoCompletionListener(PreferenceClass preferences) {
		this.preferences = preferences;
	}
	@Override
	public void onVideoCompleted()
	{
	}
}
