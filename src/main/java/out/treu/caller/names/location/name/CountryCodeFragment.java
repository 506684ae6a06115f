/*
 * Fragment that looks up a country's ISD code. It binds the input, the result views and the search
 * button, loads every country name from LookupDatabase as suggestions, and leaves the lookup to
 * CountrySearchClickListener, which works directly on these fields.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {
	private static final String COUNTRY_KEY = "country";
	private static final String ISD_CODE_KEY = "isdcodeval";
	/**
	 * CountrySearchClickListener advances this counter on each search and wraps 4 back to 0.
	 * Starting at 3, the first search sets it to 0.
	 */
	int mode = 3;

	AutoCompleteTextView countryInput;

	String[] countries;
	String[] isdCodes;

	TextView countryNameView;

	/**
	 * Holds the CodeEntry list from the latest search.
	 */
	List results;
	Context context;
	ArrayList recentCountries = new ArrayList();

	/**
	 * Replaced by a new LookupDatabase on every search.
	 */
	LookupDatabase database;
	Button searchButton;

	TextView isdCodeView;

	/**
	 * Hidden when each search starts and shown when a match is found.
	 */
	RelativeLayout resultLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstance) {
		context = getActivity().getApplicationContext();
		View rootView = inflater.inflate(
				R.layout.foto_countrycode_fragment,
				container, false);

		// If any lookup fails, the exception is dropped silently and the remaining fields stay
		// null.
		try {
			searchButton = (Button) rootView.findViewById(R.id.search);
			resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout1);
			countryNameView = (TextView) rootView.findViewById(R.id.countrynameVal);
			isdCodeView = (TextView) rootView.findViewById(R.id.isdcodeval);
			countryInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvCountry);

		} catch (Exception e) {
		}
		// If loading fails, nothing is reported and countries stays null.
		try {
			database = new LookupDatabase(context);
			countries = database.getCountryNames();
		} catch (Exception e) {
		}
		// The suggestions come from the country names loaded above.
		ArrayAdapter<String> countriesAdapter = new ArrayAdapter<String>(
				context, R.layout.single_item,
				countries);
		countryInput.setAdapter(countriesAdapter);
		searchButton.setOnClickListener(new CountrySearchClickListener(this));

		return rootView;

	}

	/**
	 * Puts a red error on the country input only when show is true. Any exception, such as one
	 * from a null message, is dropped.
	 */
	protected void showError(boolean show, String message) {
		try {
			ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder builder = new SpannableStringBuilder(message);
			builder.setSpan(span, 0, message.length(), 0);
			if (show) {
				countryInput.setError(builder);
			}
		} catch (Exception e) {
		}
	}

}
