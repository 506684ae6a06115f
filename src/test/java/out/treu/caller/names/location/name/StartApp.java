/*
 * Starts the app the way a launcher would, printing the home screen's title, its buttons and the
 * promoted apps that the feed loads.
 */
package out.treu.caller.names.location.name;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/**
 * The README's start: the host starts the manifest's launcher activity and this prints what the
 * home screen shows. Not a test of its own (surefire runs it only when named with -Dtest).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest's launcher entry, so the activity class is
		// read from its component.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();
		System.out.println("Started " + launch.getComponent().getShortClassName() + ": " + home.getTitle());
		printButtons(home.getWindow().getDecorView());
		// The cast assumes that the launcher activity is Foto_HomeActivity.
		ListAdapter apps = HomeTest.awaitApps((Foto_HomeActivity) home);
		// Guarding against a null adapter lets the run finish even when the feed never arrived.
		for (int i = 0; apps != null && i < apps.getCount(); i++) {
			Map<?, ?> item = (Map<?, ?>) apps.getItem(i);
			System.out.println("  promoted app: " + item.get("name") + "  " + item.get("link")
					+ "  (icon cached at " + item.get("icon") + ")");
		}
	}

	/**
	 * Walks the view tree depth first and prints each Button's text in layout order.
	 */
	private static void printButtons(View view) {
		if (view instanceof Button) {
			System.out.println("  [" + ((Button) view).getText() + "]");
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			printButtons(((ViewGroup) view).getChildAt(i));
		}
	}
}
