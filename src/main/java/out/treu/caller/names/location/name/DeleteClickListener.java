/*
 * Delete-button handler for a row. It shows an AlertDialog on the fragment's activity, with ok
 * wired to DeleteConfirmListener for this row and cancel wired to DeleteCancelListener.
 */
package out.treu.caller.names.location.name;

import android.app.AlertDialog;
import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final BlockListAdapter adapter;

	private final int position;

	DeleteClickListener(BlockListAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View view) {
		try {
			AlertDialog.Builder builder = new AlertDialog.Builder(
					this.adapter.owner.getActivity());
			builder.setTitle("Delete");
			builder.setMessage("Do you want to delete block contact?");
			// Passes the position on, so the cursor is moved only if the user confirms.
			builder.setPositiveButton("ok", new DeleteConfirmListener(this,
					this.position));
			builder.setNegativeButton("cancel", new DeleteCancelListener(this));
			builder.create().show();
		} catch (Exception e) {

		}
	}
}
