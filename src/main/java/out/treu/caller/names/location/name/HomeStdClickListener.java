package out.treu.caller.names.location.name;

import android.content.Intent;
import android.view.View;

class HomeStdClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	HomeStdClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.buttonClicked = true;
		// Sets buttonClicked. It calls stdCodeAd.show() when stdCodeAd.isLoaded() is true,
		// otherwise opens the STD code screen directly.
		if (activity.stdCodeAd.isLoaded()) {
			activity.stdCodeAd.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Foto_STDCodeActivity.class));
		}
	}
}
