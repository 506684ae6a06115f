/*
 * Copies the spinner position into the activity and the matching name into the static
 * selectedCountry, which SubmitClickListener reads. countryNames must be in the spinner's order.
 */
package out.treu.caller.names.location.name;

import android.view.View;
import android.widget.AdapterView;

/**
 * The spinner's choice becomes the country the search uses.
 */
class CountrySelectedListener implements AdapterView.OnItemSelectedListener {
	final Foto_Search_CallActivity activity;

	CountrySelectedListener(Foto_Search_CallActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		activity.selectedCountryIndex = position;
		Foto_Search_CallActivity.selectedCountry = activity.countryNames[position];
	}

	/**
	 * With nothing selected, the previous country stays in effect.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
