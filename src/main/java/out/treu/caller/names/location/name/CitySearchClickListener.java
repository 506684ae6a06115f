/*
 * Runs a city lookup: it hides the previous result, calls findCityCodes with the trimmed input,
 * and either fills and shows the result views or puts an "Invalid City name." error on the input.
 */
package out.treu.caller.names.location.name;

import android.view.View;

import java.util.List;

class CitySearchClickListener implements View.OnClickListener {
	final CityCodeFragment fragment;

	CitySearchClickListener(CityCodeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		// The result stays hidden unless a match is found.
		this.fragment.resultLayout.setVisibility(View.GONE);
		String city = this.fragment.cityInput.getText().toString().trim();
		this.fragment.database = new LookupDatabase(this.fragment.context);
		this.fragment.cityResults = this.fragment.database.findCityCodes(city);
		if (this.fragment.cityResults.size() > 0) {
			// With several matches each one overwrites the same views, so the last entry's code is
			// what stays on screen.
			for (CodeEntry entry : (List<CodeEntry>) this.fragment.cityResults) {
				this.fragment.cityNameView.setText(city);
				// A 0 is put before the stored integer code, so a code of 11 is shown as 011.
				this.fragment.stdCodeView.setText("0"
						+ String.valueOf(entry.getCode()));
				this.fragment.resultLayout.setVisibility(View.VISIBLE);
			}

		} else {
			this.fragment.showError(true, "Invalid City name.");
		}
	}
}
