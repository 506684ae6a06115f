/*
 * Caches a country row's two text views so a recycled row can be refilled without searching its
 * layout again.
 */
package out.treu.caller.names.location.name;

import android.widget.TextView;

class CountryViewHolder {
	TextView countryView;
	TextView codeView;
	
	final CountryListAdapter adapter;

	CountryViewHolder(CountryListAdapter countryListAdapter) {
		this.adapter = countryListAdapter;
	}
}
