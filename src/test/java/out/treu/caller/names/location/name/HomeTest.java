/*
 * Checks the home screen's buttons and its list of promoted apps. Each button starts its screen
 * whether or not an interstitial ad is shown. Closing that ad through its listener also starts the
 * screen. The list is filled by a feed thread that hands a message to a main-thread handler.
 * Because of that, the tests poll the looper until an adapter appears. An unreadable feed must
 * leave the list empty.
 */
package out.treu.caller.names.location.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	/**
	 * setup() runs the activity to its resumed state, and this is where the feed thread is
	 * started.
	 */
	static Foto_HomeActivity startHome() {
		return Robolectric.buildActivity(Foto_HomeActivity.class).setup().get();
	}

	/** Waits for the feed thread's message 0 and lets the handler show the list. */
	static ListAdapter awaitApps(Foto_HomeActivity home) throws InterruptedException {
		ListView list = (ListView) home.findViewById(R.id.apps_list);
		// The loop polls for up to 200 × 20 ms, about four seconds, and idles the main looper on
		// each pass so the handler can set the adapter. It returns null if the feed never arrives.
		for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return list.getAdapter();
	}

	@Test
	public void eachButtonOpensItsScreenAndSoDoesClosingItsAd() {
		Foto_HomeActivity home = startHome();
		int[] buttons = { R.id.btn_search, R.id.btn_recent, R.id.btn_block, R.id.btn_contacts,
				R.id.btn_isd, R.id.btn_std, R.id.btn_settings };
		Class<?>[] screens = { Foto_Search_CallActivity.class, Foto_Recent_CallActivity.class,
				Foto_Contact_BlockActivity.class, Foto_All_ContactsActivity.class,
				Foto_ISDCodeActivity.class, Foto_STDCodeActivity.class, PreferenceClass.class };
		// The three arrays are parallel by index, so button i must open screens[i] and is served
		// by ads[i].
		InterstitialAd[] ads = { home.searchAd, home.recentAd, home.blockAd,
				home.contactsAd, home.isdCodeAd, home.stdCodeAd, home.settingsAd };
		for (int i = 0; i < buttons.length; i++) {
			// No ad loads in this environment, so the click must start the screen without waiting
			// for an ad.
			assertFalse("no ad loads here", ads[i].isLoaded());
			home.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			// where an ad was shown, Google's SDK tells its listener when it closes
			ads[i].getAdListener().onAdClosed();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// The click is recorded on the activity.
		assertTrue(home.buttonClicked);
	}

	@Test
	public void promotedAppsFromTheFeedShowWithCachedIconsAndOpenTheirLinks() throws Exception {
		Foto_HomeActivity home = startHome();
		ListAdapter apps = awaitApps(home);
		// The feed gives three entries, and the title asserted below is that of the second.
		assertEquals(3, apps.getCount());
		ListView list = (ListView) home.findViewById(R.id.apps_list);
		TextView title = (TextView) apps.getView(1, null, list).findViewById(R.id.apptitle);
		assertEquals("Number Blocker", title.getText().toString());
		@SuppressWarnings("unchecked")
		HashMap<String, String> app = (HashMap<String, String>) apps.getItem(1);
		// The icon entry holds a local file path, and a non-empty file shows the image was cached
		// on disk.
		assertTrue(new File(app.get("icon")).length() > 0);

		list.performItemClick(null, 1, 1);
		Intent opened = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		// A tap opens the app's store link through ACTION_VIEW.
		assertEquals("market://details?id=example.number.blocker", opened.getDataString());
	}

	@Test
	public void anUnreadableFeedLeavesTheListEmpty() throws Exception {
		Foto_HomeActivity home = startHome();
		awaitApps(home);
		ListView list = (ListView) home.findViewById(R.id.apps_list);
		// The list and the item list are cleared first, so anything seen afterwards could only
		// come from this run of the thread.
		list.setAdapter(null);
		home.itemList.clear();
		// run() is called directly on the test thread instead of start(), so the read and the
		// failure happen before the looper is idled.
		new AppsFeedThread(home, "file:stubs/feed/missing.json").run();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.itemList.isEmpty());
		assertNull(list.getAdapter());
	}
}
