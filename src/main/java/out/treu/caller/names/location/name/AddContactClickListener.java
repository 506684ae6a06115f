/*
 * Starts the contact picker over phone rows with the fragment's requestCode, which lets the
 * fragment's onActivityResult tell this pick apart from other results. The listener holds only the
 * AddBlockClickListener that leads to that fragment.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;

/**
 * Opens the device's contact picker for a phone number; the fragment's onActivityResult fills
 * the add dialog with the pick.
 */
class AddContactClickListener implements View.OnClickListener {
	final AddBlockClickListener listener;

	AddContactClickListener(AddBlockClickListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View view) {
		listener.fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI),
				listener.fragment.requestCode);
	}
}
