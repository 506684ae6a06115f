/*
 * Click handler that only calls dismiss on the Dialog given to its constructor, closing it from
 * any view it is attached to.
 */
package out.treu.caller.names.location.name;

import android.app.Dialog;
import android.view.View;

class BlockDialogDismissListener implements View.OnClickListener {
	final Foto_Contact_BlockActivity activity;
	private final Dialog dialog;

	BlockDialogDismissListener(Foto_Contact_BlockActivity activity,
			Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;

	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
