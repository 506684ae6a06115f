/*
 * Sends phone-state and outgoing-call broadcasts into the app and checks what its receivers do. A
 * ringing number found in the block database is written to the call log and shows no toast. Any
 * other ringing number shows a toast built on an IncomingToastThread, with an operator line and a
 * state line that follow the stored settings. The "incoming" and "outgoing" switches can turn each
 * toast off. The settings screen writes its checkbox straight into the default shared preferences.
 */
package out.treu.caller.names.location.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CallReceiversTest {
	/**
	 * The application context is shared by the receivers, the database and the preferences, so all
	 * of them see the same data within one test.
	 */
	final Context context = RuntimeEnvironment.getApplication();

	/** Ends the toast threads that still repeat their toast, so that none shows in a later test. */
	@After
	public void endToastThreads() {
		// Only threads of type IncomingToastThread are interrupted. That is needed because those
		// threads keep repeating their toast and could be counted in the next test.
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread instanceof IncomingToastThread) {
				thread.interrupt();
			}
		}
	}

	void ring(String number) {
		context.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
				.putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
		// sendBroadcast only queues delivery, so the main looper must be idled before the receiver
		// has run.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The toast that the receiver's thread shows, or null when none shows within a second. */
	static Toast awaitToast() throws InterruptedException {
		// The loop waits at most 50 × 20 ms, about one second, and stops as soon as one toast is
		// counted. getLatestToast() then gives null if nothing was shown.
		for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(20);
		}
		return ShadowToast.getLatestToast();
	}

	static String line(Toast toast, int id) {
		return ((TextView) toast.getView().findViewById(id)).getText().toString();
	}

	@Test
	public void aBlockedNumbersCallIsLoggedAndShowsNoToast() throws Exception {
		new BlockDatabase(context).open().addBlockedContact("Spam", "9810012345");
		// The block list holds the number without its +91 prefix while the ring carries it. The
		// match must therefore allow for the country prefix, and the log keeps the incoming form.
		ring("+919810012345");
		Cursor log = new BlockDatabase(context).open().getCallLogs();
		assertTrue(log.moveToFirst());
		assertEquals("Spam", log.getString(0));
		assertEquals("+919810012345", log.getString(1));
		assertEquals(0, ShadowToast.shownToastCount());
	}

	@Test
	public void anyOtherRingingCallShowsItsOperatorAndStateWhereTheSettingsSay() throws Exception {
		// The "position" setting is stored before the ring, and this test expects the resulting
		// toast to sit at Gravity.TOP.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("position", "48").commit();
		ring("09840012345");
		Toast toast = awaitToast();
		assertEquals("Airtel", line(toast, R.id.operator));
		assertEquals("Chennai", line(toast, R.id.state));
		assertEquals(Gravity.TOP, toast.getGravity());
		// A number that is not blocked must leave the call log empty.
		assertFalse(new BlockDatabase(context).open().getCallLogs().moveToFirst());
	}

	@Test
	public void anUnknownCallerIsNotFound() throws Exception {
		ring("5550100");
		assertEquals("Number not found.", line(awaitToast(), R.id.operator));
	}

	@Test
	public void eachSwitchOffStopsItsToast() throws Exception {
		// Both switches are written with commit() before any broadcast, so each receiver reads the
		// new values synchronously.
		PreferenceManager.getDefaultSharedPreferences(context).edit()
				.putBoolean("incoming", false).putBoolean("outgoing", false).commit();
		ring("09840012345");
		context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "9820012345"));
		shadowOf(Looper.getMainLooper()).idle();
		// Neither a delayed incoming toast nor an outgoing one may appear within the one-second
		// wait.
		assertEquals(null, awaitToast());
	}

	@Test
	public void anOutgoingCallShowsTheCalledNumbersLocation() {
		context.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "9820012345"));
		shadowOf(Looper.getMainLooper()).idle();
		// The outgoing toast is expected as soon as the looper idles, with no wait, because it is
		// shown on the main thread.
		assertEquals("Mumbai", line(ShadowToast.getLatestToast(), R.id.state));
	}

	@Test
	public void theSettingsScreenKeepsItsChanges() {
		PreferenceClass settings = Robolectric.buildActivity(PreferenceClass.class).setup().get();
		CheckBoxPreference incoming = (CheckBoxPreference) settings.findPreference("incoming");
		assertTrue(incoming.isChecked());
		incoming.setChecked(false);
		assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("incoming", true));
		// The positionValues array is expected to offer three choices.
		assertEquals(3, settings.getResources().getStringArray(IntegerIds.positionValues).length);
	}
}
