/*
 * Handles the home screen's settings button: it marks the click on the shared activity, then
 * either shows settingsAd or starts PreferenceClass directly.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;
import android.view.View;

class HomeSettingsClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	HomeSettingsClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Sets buttonClicked. It calls settingsAd.show() when settingsAd.isLoaded() is true,
		// otherwise opens the settings screen directly.
		activity.buttonClicked = true;
		if (activity.settingsAd.isLoaded()) {
			activity.settingsAd.show();
		} else {
			activity.startActivity(new Intent(activity, PreferenceClass.class));
		}
	}
}
