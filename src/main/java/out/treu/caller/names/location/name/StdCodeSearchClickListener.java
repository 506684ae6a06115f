/*
 * Looks up the typed STD code and shows the matching city with the code as typed, or an error
 * through the fragment. Each click updates the fragment's attempts, lookup and matches fields.
 */
package out.treu.caller.names.location.name;

import android.view.View;

class StdCodeSearchClickListener implements View.OnClickListener {
	
final StdCodeFragment fragment;
	
	StdCodeSearchClickListener(StdCodeFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {

		try {	
			// Hide the previous result first, so a failed or empty search never leaves an old city
			// on screen.
			fragment.resultLayout.setVisibility(View.GONE);
		// Counted on every click, empty input included.
		fragment.attempts = fragment.attempts + 1;
		String stdCode = fragment.stdCodeInput.getText().toString().trim();
		// Input made only of whitespace is empty after trim and gets the "Enter any STD code."
		// message.
		if(stdCode.length() > 0){
			// Each click builds a new helper that replaces fragment.lookup.
			fragment.lookup = new LookupDatabase(fragment.appContext);
				// The query casts the text to an integer, so "022" finds a stored 22 while the
				// view still shows "022".
				fragment.matches = fragment.lookup.findByStdCode(stdCode);
			if (fragment.matches.size() > 0) {
				// Each match overwrites the same views, so when there are several matches the last
				// one's title stays shown.
				for (Object m : fragment.matches) {
					// Every entry must be a CodeEntry. Any exception in this method is swallowed
					// and no message appears.
					String strCityname = ((CodeEntry) m).getTitle();
					fragment.cityNameView.setText(strCityname);
					fragment.stdCodeView.setText(stdCode);
					fragment.resultLayout.setVisibility(View.VISIBLE);

				}
			} else {
				fragment.showError(true, "Invalid STD code.");
							}
			
		}else{
			fragment.showError(true, "Enter any STD code.");
			
		}
		} catch (Exception e) {
			
		}

	}

}
