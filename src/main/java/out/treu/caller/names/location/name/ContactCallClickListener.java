/*
 * Calls the number shown in the activity's numberText through an ACTION_CALL intent with a tel:
 * URI. Any failure, such as a missing CALL_PHONE permission, only shows a toast.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class ContactCallClickListener implements View.OnClickListener {
	final Foto_Contact_CallActivity activity;

	ContactCallClickListener(Foto_Contact_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		try {
			Intent intent = new Intent("android.intent.action.CALL");
			intent.setData(Uri.parse("tel:"
					+ this.activity.numberText.getText().toString().trim()));
			this.activity.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(activity, "Sorry, Exception Occured",
					Toast.LENGTH_SHORT).show();

		}
	}
}
