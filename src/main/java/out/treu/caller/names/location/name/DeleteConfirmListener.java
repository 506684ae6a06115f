/*
 * Confirms a block deletion: it moves the fragment's cursor to the stored row, deletes by that
 * row's column 0 value, and reloads the list. Any error shows a toast.
 */
package out.treu.caller.names.location.name;

import android.content.DialogInterface;
import android.widget.Toast;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final DeleteClickListener parent;

	private final int position;

	DeleteConfirmListener(DeleteClickListener parent, int position) {
		this.parent = parent;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialogInterface,
			int which) {
		try {
			// This repositioning is needed because getView leaves the shared cursor on whichever
			// row it drew last.
			parent.adapter.owner.cursor.moveToPosition(position);
			parent.adapter.owner.database.deleteBlockedContact(parent.adapter.owner.cursor
					.getString(0));

			parent.adapter.owner.loadBlockedContacts();
		} catch (Exception e) {
			Toast.makeText(parent.adapter.owner.getActivity(), "exception at db.",
					Toast.LENGTH_SHORT).show();
		}
	}
}
