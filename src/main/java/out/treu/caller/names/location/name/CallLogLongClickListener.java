/*
 * Records the long-pressed row in the static selectedPosition, where the context menu handler can
 * read it.
 */
package out.treu.caller.names.location.name;

import android.view.View;
import android.widget.AdapterView;

/**
 * Keeps the pressed row for the context menu, which then opens.
 */
class CallLogLongClickListener implements AdapterView.OnItemLongClickListener {
	final Foto_Recent_CallActivity activity;

	CallLogLongClickListener(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Foto_Recent_CallActivity.selectedPosition = position;
		// Returning false leaves the event unconsumed, so the list goes on to open the context
		// menu.
		return false;
	}
}
