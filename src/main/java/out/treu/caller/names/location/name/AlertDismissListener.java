/*
 * Dismisses the dialog that called it, whichever button was pressed.
 */
package out.treu.caller.names.location.name;

import android.content.DialogInterface;

/**
 * Closes the search screen's "not found" alert.
 */
class AlertDismissListener implements DialogInterface.OnClickListener {
	final Foto_Search_CallActivity activity;

	AlertDismissListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
