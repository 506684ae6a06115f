/*
 * Runs a country lookup: it hides the old result, advances the fragment's mode counter, calls
 * findCountryCodes with the trimmed input, and either shows the match or flags the input as
 * invalid.
 */
package out.treu.caller.names.location.name;

import android.view.View;

import java.util.List;

class CountrySearchClickListener implements View.OnClickListener {
	final CountryCodeFragment fragment;

	CountrySearchClickListener(CountryCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		try {

			fragment.resultLayout.setVisibility(View.GONE);
			// Cycles through 0 to 3: the value 3 becomes 4, which is reset to 0.
			fragment.mode++;
			if (fragment.mode == 4) {
				fragment.mode = 0;
			}
			String country = fragment.countryInput.getText().toString().trim();
			fragment.database = new LookupDatabase(fragment.context);
			fragment.results = fragment.database.findCountryCodes(country);

			if (fragment.results.size() > 0) {
				// With several matches the last entry overwrites the earlier ones.
				for (CodeEntry entry : (List<CodeEntry>) fragment.results) {
					fragment.countryNameView.setText(country);
					// Shows the plain integer code, with no prefix added.
					fragment.isdCodeView.setText(String.valueOf(entry.getCode()));
					fragment.resultLayout.setVisibility(View.VISIBLE);
				}
			} else {
				fragment.showError(true, "Invalid Country name.");
			}

		} catch (Exception e) {
		}

	}
}
