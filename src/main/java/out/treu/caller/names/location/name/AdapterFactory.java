package out.treu.caller.names.location.name;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class AdapterFactory {

	/**
	 * Rows from this method and from whiteAdapter look the same: centered black text, with a white
	 * dropdown background.
	 */
	public ArrayAdapter centeredAdapter(String[] stdCodes, Context context) {
		ArrayAdapter adapter = new CenteredArrayAdapter(this, context, R.layout.simple_spinner_item, stdCodes);
		return adapter;
	}

	public ArrayAdapter whiteAdapter(String[] stdCodes, Context context) {
		
		@SuppressWarnings("rawtypes")
		ArrayAdapter adapter = new WhiteBackgroundArrayAdapter(this, context, R.layout.simple_spinner_item, stdCodes);
		return adapter;
	}

	public ArrayAdapter themedAdapter(String[] times, Context context) {
		
		// Uses the platform's simple_spinner_item, not the app's layout of that name.
		ArrayAdapter adapter = new ThemedArrayAdapter(this, context, android.R.layout.simple_spinner_item, times);
		
		return adapter;
	}

}
