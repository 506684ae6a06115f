package out.treu.caller.names.location.name;

import android.content.Intent;
import android.view.View;

class HomeIsdClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	HomeIsdClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.buttonClicked = true;
		// Sets buttonClicked. It calls isdCodeAd.show() when isdCodeAd.isLoaded() is true,
		// otherwise opens the ISD code screen directly.
		if (activity.isdCodeAd.isLoaded()) {
			activity.isdCodeAd.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Foto_ISDCodeActivity.class));
		}
	}
}
