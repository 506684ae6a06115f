package out.treu.caller.names.location.name;

import android.content.Intent;
import android.view.View;

class HomeContactsClickListener implements View.OnClickListener {
	final Foto_HomeActivity activity;

	HomeContactsClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Sets buttonClicked. It calls contactsAd.show() when contactsAd.isLoaded() is true,
		// otherwise opens all contacts directly.
		activity.buttonClicked = true;
		if (activity.contactsAd.isLoaded()) {
			activity.contactsAd.show();
		} else {
			activity.startActivity(new Intent(activity.getApplicationContext(),
					Foto_All_ContactsActivity.class));
		}
	}
}
