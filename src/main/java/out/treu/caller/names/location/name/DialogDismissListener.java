/*
 * Click handler that dismisses the Dialog given with its AddBlockClickListener owner; dismissing
 * is the only thing it does.
 */
package out.treu.caller.names.location.name;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final AddBlockClickListener owner;
	private final Dialog dialog;

	DialogDismissListener(AddBlockClickListener listener, Dialog dialog) {
		owner = listener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		this.dialog.dismiss();
	}
}
