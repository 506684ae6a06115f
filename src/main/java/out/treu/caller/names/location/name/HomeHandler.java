/*
 * Handler for the home activity: a message with what equal to 0 calls showApps with the activity's
 * itemList when that list is non-empty, and any other code is ignored.
 */
package out.treu.caller.names.location.name;

import android.os.Handler;
import android.os.Message;

class HomeHandler extends Handler {
	final Foto_HomeActivity activity;

	HomeHandler(Foto_HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
		case 0:
			if (this.activity.itemList.size() > 0) {
				Foto_HomeActivity.showApps(this.activity, this.activity.itemList);
			}
			break;
		default:
			break;
		}
	}
}
