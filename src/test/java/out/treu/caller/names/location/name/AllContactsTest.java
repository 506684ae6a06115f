/*
 * Drives the all-contacts screen from start to finish. A test contacts provider supplies two phone
 * rows, and the screen must list both of them. A tap on the second row must start the contact call
 * screen for that row. That screen's button must then start a call to the stored number.
 */
package out.treu.caller.names.location.name;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllContactsTest {

	@Test
	public void eachContactIsListedAndATapOpensItsCallScreenWhichCalls() {
		// Phone.CONTENT_URI is answered with these two rows, and the first array gives the column
		// names. The screen therefore gets exactly two entries, whatever projection it asks for on
		// that address.
		HostProvider.register(ContactsContract.AUTHORITY).fill(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER },
				new Object[] { "Asha", "09820012345" }, new Object[] { "Ravi", "9810012345" });
		Foto_All_ContactsActivity screen = Robolectric.buildActivity(Foto_All_ContactsActivity.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.calllog_listview);
		assertEquals(2, list.getAdapter().getCount());

		// Position 1 is the second row. The intent this tap starts is fed into a freshly built
		// call screen, so the name asserted below shows what the list really passed on.
		list.performItemClick(null, 1, 1);
		Intent open = shadowOf(screen).getNextStartedActivity();
		Foto_Contact_CallActivity callScreen = Robolectric.buildActivity(Foto_Contact_CallActivity.class, open).setup().get();
		assertEquals("Ravi", callScreen.nameText.getText().toString());
		callScreen.callButton.performClick();
		Intent call = shadowOf(callScreen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		// The number is expected exactly as stored, with its leading digits kept and only the tel:
		// scheme added.
		assertEquals("tel:9810012345", call.getDataString());
	}
}
