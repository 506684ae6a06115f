/*
 * Checks the STD and ISD code screens, each of which is a ViewPager with two lookup tabs. Every
 * tab takes an input in an adapter-backed field and runs the lookup when its button is clicked. A
 * match fills a result view, and a failure sets an error on the input and hides the result layout.
 * The static helpers are shared with other tests to reach a screen's fragments and read text or
 * errors.
 */
package out.treu.caller.names.location.name;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeScreensTest {

	@SuppressWarnings("unchecked")
	static <T extends Fragment> T tab(FragmentActivity screen, Class<T> type) {
		// Fragments are added by pending transactions, so the looper is idled before the fragment
		// manager is asked for them.
		shadowOf(Looper.getMainLooper()).idle();
		for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
			if (type.isInstance(fragment)) {
				return (T) fragment;
			}
		}
		// Throwing AssertionError makes a missing tab fail the test instead of returning null.
		throw new AssertionError("no tab " + type);
	}

	static String text(TextView view) {
		return view.getText().toString();
	}

	static String error(TextView view) {
		return view.getError() == null ? null : view.getError().toString();
	}

	@Test
	public void stdScreenFindsCodesByCityAndCitiesByCode() {
		Foto_STDCodeActivity screen = Robolectric.buildActivity(Foto_STDCodeActivity.class).setup().get();
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		assertEquals("Find by City", pager.getAdapter().getPageTitle(0));
		assertEquals("Find by STD Code", pager.getAdapter().getPageTitle(1));

		CityCodeFragment byCity = tab(screen, CityCodeFragment.class);
		// The suggestion adapter has to be filled from the code tables, so more than 30 entries is
		// required.
		assertTrue(byCity.cityInput.getAdapter().getCount() > 30);
		// Lower-case input still matches, so the city lookup ignores case.
		byCity.cityInput.setText("mumbai");
		byCity.submitButton.performClick();
		assertEquals("022", text(byCity.stdCodeView));
		assertEquals(View.VISIBLE, byCity.resultLayout.getVisibility());
		// An unknown city must both set the error and hide the result layout that the earlier
		// match had shown.
		byCity.cityInput.setText("Atlantis");
		byCity.submitButton.performClick();
		assertEquals("Invalid City name.", error(byCity.cityInput));
		assertEquals(View.GONE, byCity.resultLayout.getVisibility());

		StdCodeFragment byCode = tab(screen, StdCodeFragment.class);
		assertTrue(byCode.stdCodeInput.getAdapter().getCount() > 30);
		byCode.stdCodeInput.setText("080");
		byCode.searchButton.performClick();
		assertEquals("Bengaluru", text(byCode.cityNameView));
		// A blank code is reported as empty, while a well-formed code that matches nothing gets a
		// separate message.
		byCode.stdCodeInput.setText(" ");
		byCode.searchButton.performClick();
		assertEquals("Enter any STD code.", error(byCode.stdCodeInput));
		byCode.stdCodeInput.setText("9999");
		byCode.searchButton.performClick();
		assertEquals("Invalid STD code.", error(byCode.stdCodeInput));
	}

	@Test
	public void isdScreenFindsCodesByCountryAndCountriesByCode() {
		Foto_ISDCodeActivity screen = Robolectric.buildActivity(Foto_ISDCodeActivity.class).setup().get();
		ViewPager pager = (ViewPager) screen.findViewById(R.id.pager);
		assertEquals("Find by Country", pager.getAdapter().getPageTitle(0));
		assertEquals("Find by ISD Code", pager.getAdapter().getPageTitle(1));

		CountryCodeFragment byCountry = tab(screen, CountryCodeFragment.class);
		byCountry.countryInput.setText("Pakistan");
		byCountry.searchButton.performClick();
		assertEquals("92", text(byCountry.isdCodeView));
		byCountry.countryInput.setText("Narnia");
		byCountry.searchButton.performClick();
		assertEquals("Invalid Country name.", error(byCountry.countryInput));

		IsdCodeFragment byCode = tab(screen, IsdCodeFragment.class);
		assertTrue(byCode.isdCodeInput.getAdapter().getCount() > 30);
		byCode.isdCodeInput.setText("1");
		byCode.searchButton.performClick();
		// One ISD code can map to several countries. Code 1 gives two rows, read here in adapter
		// order.
		assertEquals(2, byCode.resultList.getAdapter().getCount());
		View first = byCode.resultList.getAdapter().getView(0, null, byCode.resultList);
		View second = byCode.resultList.getAdapter().getView(1, null, byCode.resultList);
		assertEquals("USA Canada", text((TextView) first.findViewById(R.id.tv1)) + " "
				+ text((TextView) second.findViewById(R.id.tv1)));
		// A successful search leaves no error on the field.
		assertNull(error(byCode.isdCodeInput));
		byCode.isdCodeInput.setText("");
		byCode.searchButton.performClick();
		assertEquals("Enter any ISD code.", error(byCode.isdCodeInput));
		byCode.isdCodeInput.setText("999");
		byCode.searchButton.performClick();
		assertEquals("Invalid ISD code.", error(byCode.isdCodeInput));
		// After the failed search the result layout is hidden again, even though the earlier
		// search had filled it.
		assertEquals(View.GONE, byCode.resultLayout.getVisibility());
	}
}
