package out.treu.caller.names.location.name;

import android.content.Intent;
import android.view.View;

class HomeSearchClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	HomeSearchClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Sets buttonClicked. It calls searchAd.show() when searchAd.isLoaded() is true, otherwise
		// opens the search screen directly.
		activity.buttonClicked = true;
		if (activity.searchAd.isLoaded()) {
			activity.searchAd.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Foto_Search_CallActivity.class));
		}
	}
}
