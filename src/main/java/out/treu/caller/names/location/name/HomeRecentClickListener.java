package out.treu.caller.names.location.name;

import android.content.Intent;
import android.view.View;

class HomeRecentClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	HomeRecentClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Sets buttonClicked. It calls recentAd.show() when recentAd.isLoaded() is true, otherwise
		// opens recent calls directly.
		activity.buttonClicked = true;
		if (activity.recentAd.isLoaded()) {
			activity.recentAd.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Foto_Recent_CallActivity.class));
		}
	}
}
