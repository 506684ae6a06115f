/*
 * Opens a dialog for entering a contact to block when the fragment's add control is clicked. It
 * stores the dialog's inputs and buttons in fields of the owning BlockedContactsFragment, so the
 * button listeners and the fragment's onActivityResult can reach them.
 */
package out.treu.caller.names.location.name;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockClickListener implements View.OnClickListener {

	final BlockedContactsFragment fragment;

	AddBlockClickListener(BlockedContactsFragment blockedContactsFragment) {
		fragment = blockedContactsFragment;
	}

	@Override
	public void onClick(View view) {
		try {

			final Dialog dialog = new Dialog(fragment.getActivity());
			dialog.setContentView(R.layout.foto_insert);
			dialog.setTitle("Add Blocked Contact");

			// These fragment fields are overwritten on each click, so they point at the most
			// recently opened dialog.
			fragment.nameInput = (EditText) dialog.findViewById(R.id.contact_name);

			fragment.numberInput = (EditText) dialog.findViewById(R.id.phone_number);

			fragment.addContactButton = (Button) dialog
					.findViewById(R.id.add_contact);
			fragment.addContactButton.setOnClickListener(new AddContactClickListener(
					AddBlockClickListener.this));

			fragment.blockButton = (Button) dialog.findViewById(R.id.btn_block);
			fragment.blockButton.setOnClickListener(new BlockSaveClickListener(
					AddBlockClickListener.this, dialog));

			dialog.show();

			fragment.cancelButton = (Button) dialog.findViewById(R.id.btn_cancel);
			fragment.cancelButton.setOnClickListener(new DialogDismissListener(AddBlockClickListener.this,
					dialog));

		} catch (Exception e) {
			// Any failure while building or showing the dialog is reported only as a short toast.
			Toast.makeText(fragment.getActivity(), "exception", Toast.LENGTH_SHORT)
					.show();
		}

	}

}
