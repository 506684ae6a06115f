/*
 * Settings screen built from the settings XML. It also initialises the StartApp SDK, shows an ad,
 * requests a rewarded video and tints the list background.
 */
package out.treu.caller.names.location.name;

import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class PreferenceClass extends PreferenceActivity {
	private StartAppAd startAppAd = new StartAppAd(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any failure during setup is swallowed, so later steps in this block may not run.
		try {
			addPreferencesFromResource(R.xml.settings);

			StartAppSDK.init(this, getString(R.string.ApplicationID), true);
			startAppAd.showAd(); // show the ad
			startAppAd.loadAd(StartAppAd.AdMode.REWARDED_VIDEO);
			getListView().setBackgroundColor(Color.parseColor("#8fb2ce"));
			// Video callbacks go to VideoCompletionListener, which is given this activity.
			startAppAd.setVideoListener(new VideoCompletionListener(this));
		} catch (Exception e) {
		}
	}
}
