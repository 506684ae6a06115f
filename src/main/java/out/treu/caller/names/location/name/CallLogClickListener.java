/*
 * Builds the call screen intent from the entry of the static callLogs list at the tapped position.
 * The list's adapter must be built on that same list for the positions to match.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the call screen for the tapped row's number.
 */
class CallLogClickListener implements AdapterView.OnItemClickListener {
	final Foto_Recent_CallActivity activity;

	CallLogClickListener(Foto_Recent_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(activity, Foto_CallActivity.class);
		// The "name" extra takes the KEY_PHNO value and "number" takes the KEY_NO value;
		// toString() throws if either key is missing.
		intent.putExtra("name", Foto_Recent_CallActivity.callLogs.get(position).get(Foto_Recent_CallActivity.KEY_PHNO).toString());
		intent.putExtra("number", Foto_Recent_CallActivity.callLogs.get(position).get(Foto_Recent_CallActivity.KEY_NO).toString());
		activity.startActivity(intent);
	}
}
