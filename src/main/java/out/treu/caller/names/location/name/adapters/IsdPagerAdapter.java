/*
 * Maps pager positions 0 and 1 to a new CountryCodeFragment and a new IsdCodeFragment, each with
 * its tab title.
 */
package out.treu.caller.names.location.name.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import out.treu.caller.names.location.name.CountryCodeFragment;
import out.treu.caller.names.location.name.IsdCodeFragment;

public class IsdPagerAdapter extends FragmentPagerAdapter {

	final int pageCount = 2;

	public IsdPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment f = null;

		// Positions other than 0 and 1 give a null fragment, and getPageTitle likewise returns
		// null for them; pageCount keeps requests to 0 and 1.
		switch (position) {

		case 0:

			f = new CountryCodeFragment();
			break;

		case 1:
			f = new IsdCodeFragment();
			break;
		}
		return f;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public CharSequence getPageTitle(int position) {

		String title = null;

		switch (position) {

		case 0:

			title = "Find by Country";
			break;
		case 1:
			title = "Find by ISD Code";
			break;

		}

		return title;

	}

}
