/*
 * Save handler for an add-block dialog shown by Foto_Contact_BlockActivity. It reads the trimmed
 * name and number, puts an error on the first field that fails a check, and otherwise stores the
 * contact, dismisses the dialog and restarts the activity.
 */
package out.treu.caller.names.location.name;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class BlockSaveActivityListener implements View.OnClickListener {
	final Foto_Contact_BlockActivity activity;

	private final Dialog dialog;

	BlockSaveActivityListener(Foto_Contact_BlockActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View view) {
		try {
			String name = this.activity.nameInput.getText().toString().trim();
			String number = this.activity.numberInput.getText().toString().trim();

			if (name == null || name.length() <= 0) {
				this.activity.nameInput.setError("Please enter name");
			} else if (number == null || number.length() <= 0) {
				this.activity.numberInput.setError("Please enter number");
			} else if (number.length() > 0 && number.length() < 10) {
				this.activity.numberInput.setError("Enter atleast 10 digits");
			} else {
				this.activity.database.addBlockedContact(name, number);
				Toast.makeText(activity.getApplicationContext(),
						"saved successfulluy", Toast.LENGTH_SHORT).show();
				dialog.dismiss();
				// The screen is replaced with a new instance rather than refreshed in place.
				this.activity.startActivity(new Intent(this.activity,
						Foto_Contact_BlockActivity.class));
				this.activity.finish();
			}
		} catch (Exception e) {

		}
	}
}
