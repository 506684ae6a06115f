/*
 * Handles phone-state broadcasts and acts only on a ringing call with a known number. It checks
 * the number against the block database, then either ends and logs the call or, when the
 * "incoming" preference is on (default on), builds the location toast and starts
 * IncomingToastThread. The database is closed on both paths. locationToast is static and shared
 * with OutgoingCallReceiver.
 */
package out.treu.caller.names.location.name;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

/**
 * On a ringing call: a number on the block list is ended and logged as a blocked call; any other
 * gets a long toast of its operator and state, when the "incoming" setting is on.
 */
public class IncomingCallReceiver extends BroadcastReceiver {
	Toast toast;

	@Override
	public void onReceive(Context context, Intent intent) {
		String number = intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER);
		// Other states, and broadcasts without the number extra, return before the database is
		// opened.
		if (number == null || !TelephonyManager.EXTRA_STATE_RINGING.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
			return;
		}
		BlockDatabase database = new BlockDatabase(context).open();
		String blockedName = database.findBlockedName(number);
		if (blockedName != null) {
			((TelecomManager) context.getSystemService(Context.TELECOM_SERVICE)).endCall();
			database.addBlockedCall(blockedName, number);
		} else if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("incoming", true)) {
			// The toast is stored in the field before the thread is started with this receiver.
			toast = locationToast(context, number);
			new IncomingToastThread(this).start();
		}
		database.close();
	}

	/**
	 * A long toast of the number with its operator and state, or "Number not found.", at the
	 * position that the settings give.
	 */
	static Toast locationToast(Context context, String number) {
		View view = LayoutInflater.from(context).inflate(R.layout.foto_customtextview, null);
		((TextView) view.findViewById(R.id.number)).setText(number);
		// Uses Foto_Recent_CallActivity's prefix rule; a null prefix skips the database and shows
		// the not-found text.
		String prefix = Foto_Recent_CallActivity.findNumberPrefix(number);
		List<CodeEntry> entries = prefix == null ? null : new LookupDatabase(context).findByPrefix(prefix);
		// Only the first matching row is shown. When nothing matches, the state view keeps its
		// layout text.
		if (entries == null || entries.isEmpty()) {
			((TextView) view.findViewById(R.id.operator)).setText("Number not found.");
		} else {
			((TextView) view.findViewById(R.id.operator)).setText(entries.get(0).getName());
			((TextView) view.findViewById(R.id.state)).setText(entries.get(0).getTitle());
		}
		Toast toast = new Toast(context);
		toast.setView(view);
		toast.setDuration(Toast.LENGTH_LONG);
		// The position preference is stored as a string and parsed into an int gravity; a
		// non-numeric value makes parseInt throw.
		toast.setGravity(Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context)
				.getString("position", "17")), 0, 0);
		return toast;
	}
}
