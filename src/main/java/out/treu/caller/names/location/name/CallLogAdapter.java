/*
 * Binds the rows of CallLogFragment's cursor to list items, reading name, number and date from
 * cursor columns 0, 1 and 2. Row count and row data are read from the fragment's cursor field on
 * every call rather than held by the adapter.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class CallLogAdapter extends BaseAdapter {

	Context context;
	final CallLogFragment fragment;

	public CallLogAdapter(CallLogFragment callLogFragment, Context context) {
		fragment = callLogFragment;
		this.context = context;
	}

	public CallLogAdapter(CallLogFragment callLogFragment, CallLogFragment ignoredFragment) {
		fragment = callLogFragment;
	}

	@Override
	public int getCount() {
		// Throws if the fragment's cursor is still null, that is, before loadCallLogs has run.
		return fragment.cursor.getCount();
	}

	@Override
	public Object getItem(int position) {

		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater layoutInflater = null;

		try {

			layoutInflater = (LayoutInflater) this.context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A fresh row is inflated for every position, and convertView is never reused.
			convertView = layoutInflater.inflate(
					R.layout.foto_calllogs_block_fragment, parent, false);

		} catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.",
					Toast.LENGTH_SHORT).show();
			return convertView;
		}

		try {

			fragment.cursor.moveToPosition(position);

			// The fragment's shared circleLayout and iconText fields are overwritten for each row,
			// so they refer only to the row built last.
			fragment.circleLayout = (RelativeLayout) convertView
					.findViewById(R.id.circlerel);

			fragment.iconText = (TextView) convertView.findViewById(R.id.idicon);
			TextView name_textview = (TextView) convertView
					.findViewById(R.id.textview1);
			TextView number_textview = (TextView) convertView
					.findViewById(R.id.textview2);
			TextView block_date = (TextView) convertView
					.findViewById(R.id.textview3);

			name_textview.setText(fragment.cursor.getString(0));
			number_textview.setText(fragment.cursor.getString(1));
			block_date.setText(fragment.cursor.getString(2));

			// An empty name makes substring throw, and a null name fails as well; both fall back
			// to the letter U and the name Unknown.
			try {
				fragment.iconText.setText((fragment.cursor.getString(0))
						.substring(0, 1).toUpperCase().trim());

			} catch (Exception e) {

				fragment.iconText.setText("U");
				name_textview.setText("Unknown");
			}
		}

		catch (Exception e) {
			Toast.makeText(fragment.getActivity(), "exception at listview.",
					Toast.LENGTH_SHORT).show();
			return convertView;
		}

		try {

			LayerDrawable shape = (LayerDrawable) fragment.circleLayout
					.getBackground();

			GradientDrawable gradientDrawable = (GradientDrawable) shape
					.findDrawableByLayerId(R.id.shape_id);

			// Colors cycle through the fragment's eight entries by position; for example, position
			// 10 gives index 10 % 8 = 2.
			gradientDrawable.setColor(fragment.colors[position
					% fragment.colors.length]);

		} catch (Exception e) {
		}

		return convertView;
	}

}
