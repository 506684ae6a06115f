/*
 * Fragment that looks up a city's STD code. It binds the input, the result views and the submit
 * button, loads every city name from LookupDatabase as autocomplete suggestions, and hands the
 * search to CitySearchClickListener. That listener reads and writes this fragment's
 * package-visible fields directly, so they are the state the two classes share.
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment {
	private static final String CITY_KEY = "cityval";
	private static final String ISD_CODE_KEY = "isdcodeval";
	int mode = 3;

	AutoCompleteTextView cityInput;
	String[] cities;

	TextView cityNameView;

	/**
	 * Holds the CodeEntry list from the latest search, set by CitySearchClickListener.
	 */
	List cityResults;

	public Context context;

	/**
	 * Created here and replaced with a new LookupDatabase on every search.
	 */
	LookupDatabase database;

	Button submitButton;

	TextView stdCodeView;
	AdView adView;
	/**
	 * Groups the city name and STD code views; it is hidden when each search starts and shown on a
	 * match.
	 */
	RelativeLayout resultLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstance) {
		// The application context is used for both the database and the adapter.
		context = getActivity().getApplicationContext();
		View rootView = inflater.inflate(
				R.layout.foto_citycode_fragment,
				container, false);

		// If any lookup fails, the exception is dropped and the fields that follow stay null.
		try {
			submitButton = (Button) rootView
					.findViewById(R.id.submit);
			resultLayout = (RelativeLayout) rootView
					.findViewById(R.id.rellayout1);
			cityNameView = (TextView) rootView
					.findViewById(R.id.citynameVal);
			stdCodeView = (TextView) rootView
					.findViewById(R.id.stdcodeVal);
			cityInput = (AutoCompleteTextView) rootView
					.findViewById(R.id.autoCompleteTvCity);

		} catch (Exception e) {
		}
		// If loading fails, a toast is shown and cities stays null.
		try {
			database = new LookupDatabase(context);
			cities = database.getCityNames();
		} catch (Exception e) {
			Toast.makeText(getActivity(), "exception at db.", Toast.LENGTH_SHORT).show();
		}
		// Suggestions use the single_item layout and come from the names loaded above.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				context,
				R.layout.single_item, cities);
		cityInput.setAdapter(adapter);
		submitButton.setOnClickListener(new CitySearchClickListener(this));
		return rootView;
	}

	/**
	 * Shows a red error on the city input only when show is true.
	 */
	protected void showError(boolean show, String message) {
		// The span colours the whole message red. When show is false the text is built but nothing
		// is displayed.
		try {
			ForegroundColorSpan span = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder builder = new SpannableStringBuilder(message);
			builder.setSpan(span, 0, message.length(), 0);
			if (show) {
				cityInput.setError(builder);
			}
		} catch (Exception e) {

		}
	}

}
