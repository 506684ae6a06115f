/*
 * Handles the cancel button of the delete confirmation. It does nothing, since an AlertDialog
 * button dismisses the dialog by itself.
 */
package out.treu.caller.names.location.name;

import android.content.DialogInterface;

class DeleteCancelListener implements DialogInterface.OnClickListener {
	final DeleteClickListener parent;

	DeleteCancelListener(DeleteClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(DialogInterface dialogInterface,
			int which) {
	}
}
