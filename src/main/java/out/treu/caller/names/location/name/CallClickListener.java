/*
 * Calls the number in the activity's numberText using an ACTION_CALL intent with a tel: URI; a
 * failure shows a toast and logs the message.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallClickListener implements View.OnClickListener {
	final Foto_CallActivity activity;

	CallClickListener(Foto_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Without the CALL_PHONE permission, startActivity throws a SecurityException, which ends
		// up in the catch below.
		try {
			Intent intent = new Intent("android.intent.action.CALL");
			// Only the outer whitespace is trimmed, and inner spaces go into the URI.
			intent.setData(Uri.parse("tel:"
					+ this.activity.numberText.getText().toString().trim()));
			this.activity.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(activity, "Sorry, Exception Occured",
					Toast.LENGTH_SHORT).show();
			Log.e("call exception", e.getMessage());
		}
	}
}
