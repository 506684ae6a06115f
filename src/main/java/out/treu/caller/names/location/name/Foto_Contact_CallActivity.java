/*
 * Keeps the parent's screen but swaps the call button's listener for ContactCallClickListener. The
 * swap has to come after super.onCreate, which is where callButton gets assigned.
 */
package out.treu.caller.names.location.name;

import android.os.Bundle;

/**
 * The call screen of a contact from the all-contacts list.
 */
public class Foto_Contact_CallActivity extends Foto_CallActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		callButton.setOnClickListener(new ContactCallClickListener(this));
	}
}
