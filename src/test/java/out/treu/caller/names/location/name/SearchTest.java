/*
 * Checks the search screen and its prefix rule. search() picks a country in the spinner and
 * submits a number. The screen then fills its name, operator, state and country views, sets the
 * operator image and drops a map pin. An empty input gets a field error, and a number that matches
 * nothing gets an alert while the result layout stays hidden. SubmitClickListener.findPrefix gives
 * the digits used for the lookup for each country, and the menu's share action sends the store
 * link.
 */
package out.treu.caller.names.location.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	static Foto_Search_CallActivity search(int country, String number) {
		Foto_Search_CallActivity screen = Robolectric.buildActivity(Foto_Search_CallActivity.class).setup().get();
		// The spinner index picks the country: 0 is India, 1 is the USA and 3 is Pakistan, as
		// these tests use them.
		screen.countrySpinner.setSelection(country);
		// The looper is idled so the spinner's selection is delivered before the submit.
		shadowOf(Looper.getMainLooper()).idle();
		screen.numberInput.setText(number);
		screen.submitButton.performClick();
		return screen;
	}

	static String text(android.widget.TextView view) {
		return view.getText().toString();
	}

	@Test
	public void anIndianNumberShowsItsOperatorCircleIconAndPin() {
		// The contact lookup address holds the encoded number as typed, so the provider answers
		// only that exact form.
		Uri lookup = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode("+919820012345"));
		HostProvider.register(ContactsContract.AUTHORITY).fill(lookup,
				new String[] { ContactsContract.Data.DISPLAY_NAME }, new Object[] { "Ravi" });
		Foto_Search_CallActivity screen = search(0, "+919820012345");
		assertEquals("Ravi", text(screen.nameText));
		assertEquals("Vodafone", text(screen.operatorText));
		assertEquals("Mumbai", text(screen.stateText));
		assertEquals("INDIA", text(screen.countryText));
		assertEquals(R.drawable.vodafone, shadowOf(screen.operatorImage.getDrawable()).getCreatedFromResId());
		assertEquals(View.VISIBLE, screen.mainLayout.getVisibility());
		MarkerOptions pin = screen.googleMap.markers.get(0);
		// The pin is expected to carry the state's coordinates, compared with a tolerance of 1e-9.
		assertEquals(19.08, pin.position.latitude, 1e-9);
		assertEquals(72.88, pin.position.longitude, 1e-9);
		assertEquals("Mumbai", pin.title);
	}

	@Test
	public void usAndPakistaniNumbersShowTheirStateAndOperator() {
		Foto_Search_CallActivity us = search(1, "+1 212 555 0100");
		assertEquals("New York", text(us.stateText));
		// A number with no contact shows "Not in contacts".
		assertEquals("Not in contacts", text(us.nameText));
		Foto_Search_CallActivity pakistan = search(3, "03001234567");
		assertEquals("Mobilink", text(pakistan.operatorText));
		assertEquals(R.drawable.moblink, shadowOf(pakistan.operatorImage.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void anEmptyNumberGetsTheFieldErrorAndAnUnknownOneTheAlert() {
		// Input made only of spaces counts as empty.
		Foto_Search_CallActivity empty = search(0, "  ");
		assertEquals("Please enter a number", empty.numberInput.getError().toString());

		Foto_Search_CallActivity unknown = search(0, "1234567890");
		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Number not found.", shadowOf(alert).getMessage().toString());
		assertEquals(View.GONE, unknown.mainLayout.getVisibility());
		// The alert's neutral button dismisses it, which is seen once the looper is idled.
		alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alert.isShowing());
	}

	@Test
	public void thePrefixRuleTakesEachCountrysPrefixOff() {
		// For INDIA a leading 0 or 91 is removed and four digits are kept, so both inputs give
		// 9876.
		assertEquals("9876", SubmitClickListener.findPrefix("INDIA", "09876543210"));
		assertEquals("9876", SubmitClickListener.findPrefix("INDIA", "919876543210"));
		// For USA a leading 1 is removed and three digits are kept, while CANADA keeps the first
		// three as they are.
		assertEquals("212", SubmitClickListener.findPrefix("USA", "12125550100"));
		assertEquals("416", SubmitClickListener.findPrefix("CANADA", "4165550100"));
		// For PAKISTAN a +92 is removed and a 0 is added in front of four digits, so both inputs
		// give 0333.
		assertEquals("0333", SubmitClickListener.findPrefix("PAKISTAN", "+923331234567"));
		assertEquals("0333", SubmitClickListener.findPrefix("PAKISTAN", "3331234567"));
		// Numbers too short to give a full prefix return null.
		assertNull(SubmitClickListener.findPrefix("INDIA", "+91987"));
		assertNull(SubmitClickListener.findPrefix("USA", "+121"));
	}

	@Test
	public void shareSendsTheStoreLink() {
		Foto_Search_CallActivity screen = Robolectric.buildActivity(Foto_Search_CallActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(screen).clickMenuItem(R.id.menu_like);
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		// The share intent is wrapped in a chooser and read back from its EXTRA_INTENT.
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("http://play.google.com/store/apps/details?id=out.treu.caller.names.location.name",
				share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
