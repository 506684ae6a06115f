/*
 * Inherits the STD code screen and overrides only its pagerAdapter hook, so the same pager shows
 * the ISD tabs.
 */
package out.treu.caller.names.location.name;

import android.support.v4.view.PagerAdapter;

import out.treu.caller.names.location.name.adapters.IsdPagerAdapter;

/**
 * The STD code screen's pager, with the ISD tabs: find by country and find by ISD code.
 */
public class Foto_ISDCodeActivity extends Foto_STDCodeActivity {

	@Override
	PagerAdapter pagerAdapter() {
		return new IsdPagerAdapter(getSupportFragmentManager());
	}
}
