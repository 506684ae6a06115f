/*
 * Restyles spinner rows so both the closed row and drop-down rows use the app's backroundcolor
 * color for their text. Drop-down rows are also centered on white. The closed row keeps its
 * default gravity and gets a left inset instead.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class ThemedArrayAdapter extends ArrayAdapter {

	final AdapterFactory factory;

	ThemedArrayAdapter(AdapterFactory factory, Context context, int resource, String[] objects) {
		super(context, resource, objects);
		this.factory = factory;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {

		// The casts need the row layout's root to be a TextView.
		convertView = super.getDropDownView(position, convertView, parent);

		((TextView) convertView).setGravity(Gravity.CENTER);
		((TextView) convertView).setBackgroundColor(Color.WHITE);
		// resolve the color resource instead of passing its id as a color value
		((TextView) convertView).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));

		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		convertView = super.getView(position, convertView, parent);

		((TextView) convertView).setTextColor(getContext().getResources().getColor(R.color.backroundcolor));
		((TextView) convertView).setPadding(10, 0, 0, 0);

		return convertView;

	}

}
