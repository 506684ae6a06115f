/*
 * Supplies two pager pages, a new BlockedContactsFragment at position 0 and a new CallLogFragment
 * at position 1, with a matching tab title for each.
 */
package out.treu.caller.names.location.name.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import out.treu.caller.names.location.name.BlockedContactsFragment;
import out.treu.caller.names.location.name.CallLogFragment;

public class BlockPagerAdapter extends FragmentPagerAdapter {

	final int pageCount = 2;

	public BlockPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		Fragment fragment = null;

		// Any position other than 0 or 1 returns null; getCount keeps the pager within that range.
		switch (position) {

		case 0:
			fragment = new BlockedContactsFragment();
			break;
		case 1:
			fragment = new CallLogFragment();
			break;

		}

		return fragment;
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
			title = "Blocked Contacts";
			break;
		case 1:
			title = "Blocked Call logs";
			break;

		}

		return title;
	}

}
