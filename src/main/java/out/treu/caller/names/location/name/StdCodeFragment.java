/*
 * Builds the STD code lookup screen. onCreateView inflates the layout, binds its views and loads
 * the codes from LookupDatabase.getStdCodes() into an autocomplete suggestion adapter. It then
 * gives the search button a StdCodeSearchClickListener built around this fragment. showError puts
 * a red message on the code input.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.content.SharedPreferences;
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

import java.util.List;

/**
 * Screen for looking up a city by STD code. StdCodeSearchClickListener reads and writes these
 * fields directly, so renaming one means changing both classes.
 */
public class StdCodeFragment extends Fragment {
	AutoCompleteTextView stdCodeInput;

	public Context appContext;
	TextView cityNameView, stdCodeView;
	 String[] stdCodes;
	List matches;
	RelativeLayout resultLayout;
	
	LookupDatabase lookup;
	Button searchButton;
	int attempts = 3;
	SharedPreferences preferences;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		appContext = getActivity().getApplicationContext();
		
		View rootView = inflater.inflate(R.layout.foto_stdcode_fragment, container, false);
		// Exceptions from the view lookups are discarded, so onCreateView can only finish if
		// stdCodeInput and searchButton were found.
		try {
			searchButton = (Button)rootView.findViewById(R.id.search1);
			resultLayout = (RelativeLayout)rootView.findViewById(R.id.rellayout2);
			cityNameView = (TextView)rootView.findViewById(R.id.cityname1Val);
			stdCodeView = (TextView)rootView.findViewById(R.id.stdcode1Val);
			stdCodeInput = (AutoCompleteTextView)rootView.findViewById(R.id.autoCompleteTvStdCode);
		} catch (Exception e1) {
			
		}
		// If opening the database or reading the codes fails, the exception is discarded and
		// stdCodes keeps its earlier value, which is null on a fresh fragment.
		try {
			lookup = new LookupDatabase(appContext);
			stdCodes = lookup.getStdCodes();
		} catch (Exception e) {}
		ArrayAdapter<String> adapter = new ArrayAdapter(appContext, R.layout.single_item,  stdCodes);
		stdCodeInput.setAdapter(adapter);

		searchButton.setOnClickListener(new StdCodeSearchClickListener(this));

		return rootView;
	}
	
	/**
	 * The span covers the whole message, from 0 to its length, so all of the error text is red. If
	 * stdCodeError is false, nothing is shown. A null message throws inside the try, and the
	 * exception is discarded.
	 */
	protected void showError(boolean stdCodeError, String message) {
		try {
			ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
			SpannableStringBuilder ssbuilder = new SpannableStringBuilder(message);
			ssbuilder.setSpan(fgcspan, 0, message.length(), 0);

			if (stdCodeError) {
				stdCodeInput.setError(ssbuilder);
			}
		} catch (Exception e) {
			
		}
	}

}
