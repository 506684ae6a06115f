/*
 * Builds the same location toast as incoming calls and stores it on the receiver before posting
 * OutgoingToastRunnable, with this receiver, to the main looper. The field must be set before the
 * post.
 */
package out.treu.caller.names.location.name;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Toast;

/**
 * On an outgoing call: a toast of the called number's operator and state, when the "outgoing"
 * setting is on.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {
	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER);
		if (number != null && PreferenceManager.getDefaultSharedPreferences(context).getBoolean("outgoing", true)) {
			toast = IncomingCallReceiver.locationToast(context, number);
			new Handler(Looper.getMainLooper()).post(new OutgoingToastRunnable(this));
		}
	}
}
