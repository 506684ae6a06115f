/*
 * Centers row text in black for both the closed spinner row and its drop-down entries, and paints
 * the drop-down rows white. Its view code matches CenteredArrayAdapter line for line, so a style
 * change meant for both must be made in each.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class WhiteBackgroundArrayAdapter extends ArrayAdapter {

	final AdapterFactory factory;

	WhiteBackgroundArrayAdapter(AdapterFactory factory, Context context, int resource, String[] objects) {
		super(context, resource, objects);
		this.factory = factory;
	}


	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		// Only drop-down rows get a background here; the closed row keeps its layout's background.
		convertView = super.getDropDownView(position, convertView, parent);
		
		((TextView) convertView).setGravity(Gravity.CENTER);
		((TextView) convertView).setBackgroundColor(Color.WHITE);
		((TextView) convertView).setTextColor(Color.BLACK);
		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		convertView = super.getView(position, convertView, parent);
		((TextView) convertView).setGravity(Gravity.CENTER);
		((TextView) convertView).setTextColor(Color.BLACK);
		return convertView;

	}
}
