/*
 * Indexes the activity's itemList by row position and views its "link" as a URI, so the list on
 * screen must be itemList for the positions to match.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

/**
 * Opens the tapped promoted app's link.
 */
class PromotedAppClickListener implements AdapterView.OnItemClickListener {
	final Foto_HomeActivity activity;

	PromotedAppClickListener(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse(activity.itemList.get(position).get("link"))));
	}
}
