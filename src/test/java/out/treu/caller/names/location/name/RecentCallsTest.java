/*
 * Checks the recent-calls screen against a call log supplied by HostProvider. The screen loads the
 * log off the main thread, so open() polls until the list adapter is set. Rows show a name or a
 * number, an operator, a state and a formatted duration. A long press with a context-menu title
 * blocks, calls or messages that row's number, and a plain tap opens the call screen for that row.
 */
package out.treu.caller.names.location.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class RecentCallsTest {
	/**
	 * These are the column names of the test log and the first row passed to fill.
	 */
	static final String[] COLUMNS = { CallLog.Calls.CACHED_NAME, CallLog.Calls.NUMBER,
			CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.DURATION };

	static Foto_Recent_CallActivity open() throws InterruptedException {
		Foto_Recent_CallActivity screen = Robolectric.buildActivity(Foto_Recent_CallActivity.class).setup().get();
		// The loop polls up to 200 × 20 ms, about four seconds, idling the main looper so the
		// loader's result reaches the list.
		for (int i = 0; i < 200 && screen.callLogList.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return screen;
	}

	static String rowText(Foto_Recent_CallActivity screen, int position, int id) {
		View row = screen.callLogList.getAdapter().getView(position, null, screen.callLogList);
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static void fillCallLog() {
		// The dates fall as the rows go down (3000, 2000, 1000), so newest-first order matches the
		// listed order. The first row has no cached name.
		HostProvider.register(CallLog.AUTHORITY).fill(CallLog.Calls.CONTENT_URI, COLUMNS,
				new Object[] { null, "+919810012345", "2", 3000L, 65L },
				new Object[] { "Asha", "09820012345", "1", 2000L, 0L },
				new Object[] { "Bank", "18001234", "3", 1000L, 10L });
	}

	@Test
	public void everyCallIsListedOnceNewestFirstWithItsOperatorAndState() throws Exception {
		fillCallLog();
		Foto_Recent_CallActivity screen = open();
		ListAdapter rows = screen.callLogList.getAdapter();
		assertEquals(3, rows.getCount());
		// With no cached name, the row shows the number in its place.
		assertEquals("+919810012345", rowText(screen, 0, R.id.name));
		assertEquals("Airtel", rowText(screen, 0, R.id.operator));
		assertEquals("Delhi", rowText(screen, 0, R.id.state));
		// The 65 s duration is shown as 00:1:5, that is 0 hours, 1 minute and 5 seconds, with the
		// minutes and seconds not padded.
		assertEquals("00:1:5", rowText(screen, 0, R.id.duration));
		assertEquals("Asha", rowText(screen, 1, R.id.name));
		assertEquals("Vodafone", rowText(screen, 1, R.id.operator));
		// The short third number matches no operator.
		assertEquals("Number not found.", rowText(screen, 2, R.id.operator));

		// Opening the screen a second time still gives three rows, so reloading does not duplicate
		// entries.
		assertEquals(3, open().callLogList.getAdapter().getCount());
	}

	@Test
	public void anEmptyCallLogSaysSo() throws Exception {
		HostProvider.register(CallLog.AUTHORITY).fill(CallLog.Calls.CONTENT_URI, COLUMNS);
		Foto_Recent_CallActivity screen = open();
		assertEquals(0, screen.callLogList.getAdapter().getCount());
		assertEquals(View.VISIBLE, screen.infoText.getVisibility());
	}

	@Test
	public void rowActionsCallMessageBlockAndOpenTheCallScreen() throws Exception {
		fillCallLog();
		Foto_Recent_CallActivity screen = open();
		View unnamed = screen.callLogList.getAdapter().getView(0, null, screen.callLogList);
		// The long press on row 0 selects the row that the following context-menu actions work on.
		screen.callLogList.getOnItemLongClickListener().onItemLongClick(screen.callLogList, unnamed, 0, 0);

		// The actions are chosen by menu title alone, so a RoboMenuItem with just a title is
		// enough.
		screen.onContextItemSelected(new RoboMenuItem().setTitle("Add to Block list"));
		Cursor blocked = new BlockDatabase(screen).open().getBlockedContacts();
		assertTrue(blocked.moveToFirst());
		// A caller with no name is blocked as "Unknown". Columns 1 and 2 of the blocked cursor
		// hold the name and the number.
		assertEquals("Unknown", blocked.getString(1));
		assertEquals("+919810012345", blocked.getString(2));

		screen.onContextItemSelected(new RoboMenuItem().setTitle("Call"));
		Intent call = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:+919810012345", call.getDataString());
		screen.onContextItemSelected(new RoboMenuItem().setTitle("Message"));
		// The message intent carries the number in its "address" extra.
		assertEquals("+919810012345", shadowOf(screen).getNextStartedActivity().getStringExtra("address"));

		screen.callLogList.performItemClick(null, 1, 1);
		Intent open = shadowOf(screen).getNextStartedActivity();
		Foto_CallActivity callScreen = Robolectric.buildActivity(Foto_CallActivity.class, open).setup().get();
		assertEquals("Asha", callScreen.nameText.getText().toString());
		callScreen.callButton.performClick();
		// The call screen dials the row's number exactly as it appears in the log.
		assertEquals("tel:09820012345", shadowOf(callScreen).getNextStartedActivity().getDataString());
	}
}
