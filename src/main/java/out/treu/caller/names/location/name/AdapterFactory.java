/*
 * Builds styled adapters over a string array: each method wraps the items in one of three
 * ArrayAdapter subclasses and passes itself in as their factory.
 */
package out.treu.caller.names.location.name;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.ArrayAdapter;

@SuppressLint("ResourceAsColor")
public class AdapterFactory {

	public ArrayAdapter centeredAdapter(String[] items, Context context) {
		return new CenteredArrayAdapter(this, context, R.layout.simple_spinner_item, items);
	}

	public ArrayAdapter whiteAdapter(String[] items, Context context) {
		return new WhiteBackgroundArrayAdapter(this, context, R.layout.simple_spinner_item, items);
	}

	public ArrayAdapter themedAdapter(String[] items, Context context) {
		// Only this one uses the platform's spinner row layout rather than the app's own.
		return new ThemedArrayAdapter(this, context, android.R.layout.simple_spinner_item, items);
	}

}
