/*
 * Covers the block screen's two tabs and its add flow. Every test builds
 * Foto_Contact_BlockActivity and then finds the fragment it needs through CodeScreensTest.tab. The
 * blocked-contacts tab opens an add dialog, which checks name and number, saves the contact and
 * refreshes the list. Its delete button asks for confirmation before removing a contact. The
 * dialog can also be filled from a picked contact, and the activity menu offers the same add flow.
 * The second tab lists the blocked calls held in the same database.
 */
package out.treu.caller.names.location.name;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class BlockListTest {

	/**
	 * setup() runs the activity through create, start and resume, so its views and fragment
	 * transactions exist before any lookup.
	 */
	static Foto_Contact_BlockActivity open() {
		return Robolectric.buildActivity(Foto_Contact_BlockActivity.class).setup().get();
	}

	/**
	 * Returns null when no error is set. Tests can then assert both that an error is present and
	 * that it is absent.
	 */
	static String error(EditText input) {
		return input.getError() == null ? null : input.getError().toString();
	}

	/**
	 * Reads a row's TextView as a plain String, since getText() returns a CharSequence that would
	 * not equal a String literal.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** Fills the add dialog and presses Block. */
	static void save(Dialog dialog, String name, String number) {
		((EditText) dialog.findViewById(R.id.contact_name)).setText(name);
		((EditText) dialog.findViewById(R.id.phone_number)).setText(number);
		// The dialog is reused between calls, so one dialog can be filled several times and
		// checked after each press.
		dialog.findViewById(R.id.btn_block).performClick();
	}

	@Test
	public void contactsAreAddedListedInTheirRingAndDeletedAfterConfirming() {
		// The empty view must show before anything is added and hide once a row exists. The test
		// checks the same pair of states again after the delete.
		BlockedContactsFragment tab = CodeScreensTest.tab(open(), BlockedContactsFragment.class);
		assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
		tab.addButton.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		save(dialog, "ravi", "9810012345");
		assertEquals(1, tab.listView.getAdapter().getCount());
		assertEquals(View.GONE, tab.emptyView.getVisibility());
		View row = tab.listView.getAdapter().getView(0, null, tab.listView);
		assertEquals("ravi", text(row, R.id.textview2));
		assertEquals("9810012345", text(row, R.id.textview3));
		// The icon shows the name's first letter in upper case: "ravi" becomes "R".
		assertEquals("R", text(row, R.id.idicon));

		row.findViewById(R.id.deletebutton1).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button must cancel the delete. The main looper is idled so that any posted
		// dialog or list work finishes before the count is checked.
		confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, tab.listView.getAdapter().getCount());
		// The same row view is clicked again. Its delete button therefore still works after a
		// cancelled dialog, and this time the positive answer removes the row.
		row.findViewById(R.id.deletebutton1).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, tab.listView.getAdapter().getCount());
		assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
	}

	@Test
	public void theDialogChecksNameNumberAndLength() {
		BlockedContactsFragment tab = CodeScreensTest.tab(open(), BlockedContactsFragment.class);
		tab.addButton.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		// A name made only of a space counts as empty, so the name is trimmed before the check.
		save(dialog, " ", "9810012345");
		assertEquals("Please enter name", error(tab.nameInput));
		save(dialog, "Ravi", "");
		assertEquals("Please enter number", error(tab.numberInput));
		// Nine digits fail the length rule, so ten is the least accepted. No save succeeds in this
		// test, which the final count of 0 confirms.
		save(dialog, "Ravi", "981001234");
		assertEquals("Enter atleast 10 digits", error(tab.numberInput));
		assertEquals(0, tab.listView.getAdapter().getCount());
	}

	@Test
	public void aPickedContactFillsTheDialog() {
		// The picked contact's address is its phone row, with id 7, under Phone.CONTENT_URI. The
		// provider answers exactly that address, so the fragment must query the URI it gets back
		// rather than a rebuilt one.
		Uri picked = Uri.withAppendedPath(Phone.CONTENT_URI, "7");
		HostProvider.register(ContactsContract.AUTHORITY).fill(picked,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, new Object[] { "Meera", "09840012345" });
		BlockedContactsFragment tab = CodeScreensTest.tab(open(), BlockedContactsFragment.class);
		tab.addButton.performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.add_contact).performClick();
		// Taking the started-for-result intent checks that the dialog's contact button asks for a
		// pick. The result is then delivered by hand using the fragment's own requestCode.
		Intent pick = shadowOf(tab.getActivity()).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		tab.onActivityResult(tab.requestCode, Activity.RESULT_OK, new Intent().setData(picked));
		assertEquals("Meera", tab.nameInput.getText().toString());
		// The number is shown exactly as stored, with its leading zero kept.
		assertEquals("09840012345", tab.numberInput.getText().toString());
	}

	@Test
	public void theMenusAddActionSavesAndReopensTheScreen() {
		Foto_Contact_BlockActivity screen = open();
		// Idling lets the options menu be built before clickMenuItem looks up the item.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(screen).clickMenuItem(IdRes.addcontact_block);
		Dialog dialog = ShadowDialog.getLatestDialog();
		// Five digits are rejected, with the error on the activity's own numberInput, not a
		// fragment's.
		save(dialog, "Ravi", "98100");
		assertEquals("Enter atleast 10 digits", error(screen.numberInput));
		save(dialog, "Ravi", "9810012345");
		// A successful save restarts the same activity, and the row lands in the activity's
		// database.
		assertEquals(Foto_Contact_BlockActivity.class.getName(),
				shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		assertEquals(1, screen.database.getBlockedContacts().getCount());
	}

	@Test
	public void theSecondTabListsTheBlockedCalls() {
		Foto_Contact_BlockActivity screen = open();
		CallLogFragment tab = CodeScreensTest.tab(screen, CallLogFragment.class);
		assertEquals(View.VISIBLE, tab.emptyView.getVisibility());
		// The call is added to the database after the tab has loaded. loadCallLogs() must run
		// again before the new row, and the hidden empty view, can appear.
		screen.database.addBlockedCall("Ravi", "+919810012345");
		tab.loadCallLogs();
		View row = tab.listView.getAdapter().getView(0, null, tab.listView);
		assertEquals("Ravi", text(row, R.id.textview1));
		assertEquals("+919810012345", text(row, R.id.textview2));
		assertEquals(View.GONE, tab.emptyView.getVisibility());
	}
}
