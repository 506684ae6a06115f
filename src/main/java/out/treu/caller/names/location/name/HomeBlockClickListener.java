package out.treu.caller.names.location.name;

import android.content.Intent;
import android.view.View;

class HomeBlockClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	HomeBlockClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			// Sets buttonClicked. It calls blockAd.show() when blockAd.isLoaded() is true,
			// otherwise opens the block screen. Exceptions are swallowed.
			activity.buttonClicked = true;
			if (activity.blockAd.isLoaded()) {
				activity.blockAd.show();
			} else {
				activity.startActivity(new Intent(activity,
						Foto_Contact_BlockActivity.class));
			}
		} catch (Exception e) {
		}
	}
}
