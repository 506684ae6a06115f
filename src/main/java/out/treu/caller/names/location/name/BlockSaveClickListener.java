/*
 * Save handler for the add-block dialog of the fragment reached through the owning
 * AddBlockClickListener. It requires a name and a number of at least 10 characters, then stores
 * the contact, dismisses the dialog and reloads the fragment's list.
 */
package out.treu.caller.names.location.name;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class BlockSaveClickListener implements View.OnClickListener {
	final AddBlockClickListener owner;

	private final Dialog dialog;

	BlockSaveClickListener(AddBlockClickListener listener, Dialog dialog) {
		owner = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Any exception is swallowed, including one from the insert, which leaves the dialog open
		// because dismiss is never reached.
		try {
			String name = this.owner.fragment.nameInput.getText().toString()
					.trim();
			String number = this.owner.fragment.numberInput.getText()
					.toString().trim();

			if (name == null || name.length() <= 0) {
				this.owner.fragment.nameInput.setError("Please enter name");
			} else if (number == null || number.length() <= 0) {
				this.owner.fragment.numberInput.setError("Please enter number");
			} else if (number.length() > 0 && number.length() < 10) {
				this.owner.fragment.numberInput
						.setError("Enter atleast 10 digits");
			} else {
				this.owner.fragment.database.addBlockedContact(name, number);

				Toast.makeText(this.owner.fragment.getActivity(), "saved successfulluy",
						Toast.LENGTH_SHORT).show();
				dialog.dismiss();
				// The list is refreshed in place, with no activity restart.
				this.owner.fragment.loadBlockedContacts();
			}
		} catch (Exception e) {

		}
	}
}
