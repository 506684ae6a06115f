/*
 * Restyles rows for a spinner. The superclass inflates or reuses each row and binds its text, then
 * this adapter centers the text in black and paints drop-down rows white.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class CenteredArrayAdapter extends ArrayAdapter {

	final AdapterFactory factory;
	
	CenteredArrayAdapter(AdapterFactory factory, Context context, int resource, String[] objects) {
		super(context, resource, objects);
		this.factory = factory;
	}
	
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		
		// The TextView casts need the row layout's root to be a TextView, which ArrayAdapter also
		// requires when no text-view id is given.
		convertView = super.getDropDownView(position, convertView, parent);
		((TextView) convertView).setGravity(Gravity.CENTER);
		((TextView) convertView).setBackgroundColor(Color.WHITE);
		((TextView) convertView).setTextColor(Color.BLACK);
		return convertView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// No background is set here, so the closed row keeps its layout's background.
		convertView = super.getView(position, convertView, parent);
		((TextView) convertView).setGravity(Gravity.CENTER);
		((TextView) convertView).setTextColor(Color.BLACK);
		return convertView;
		
	}
	
}
