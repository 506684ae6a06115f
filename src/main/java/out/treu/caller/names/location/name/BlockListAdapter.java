/*
 * Adapter that draws one row per entry in the owning fragment's cursor: the name from column 1,
 * the number from column 2, and a coloured circle showing the name's initial. Each row's delete
 * button passes that row's position to DeleteClickListener, which asks for confirmation and
 * deletes.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

/*
 * Adapter for the list of blocked contacts
 */

class BlockListAdapter extends BaseAdapter {
	final BlockedContactsFragment owner;
	Context context;

	public BlockListAdapter(BlockedContactsFragment owner, Context context) {
		this.owner = owner;
		this.context = context;
	}

	public BlockListAdapter(BlockedContactsFragment owner,
			BlockedContactsFragment fragment) {
		this.owner = owner;
	}

	@Override
	public int getCount() {

		// The row count comes straight from owner.cursor, so the fragment needs a cursor before
		// the list asks for rows.
		return owner.cursor.getCount();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	@Override
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A new row is inflated on every call; convertView is never reused.
			convertView = inflater.inflate(R.layout.foto_callblock_listview,
					parent, false);

			TextView name = (TextView) convertView.findViewById(R.id.textview2);
			TextView number = (TextView) convertView.findViewById(R.id.textview3);
			// These views are stored on the owner's fields, so after each call they refer to the
			// most recently drawn row.
			owner.rootLayout = (RelativeLayout) convertView
					.findViewById(R.id.circlerel);
			owner.hintView = (TextView) convertView.findViewById(R.id.idicon);

			// The cursor is shared, so it must be moved to this row before any column is read.
			owner.cursor.moveToPosition(position);
			// Cycles through the colour array by position: with 5 colours, row 7 uses colors[2].
			// Any failure here, such as a background that is not a LayerDrawable, keeps the
			// default colour.
			try {
				((GradientDrawable) ((LayerDrawable) owner.rootLayout
						.getBackground()).findDrawableByLayerId(R.id.shape_id))
						.setColor(owner.colors[position % owner.colors.length]);
			} catch (Exception e) {
			}
			name.setText(owner.cursor.getString(1));
			number.setText(owner.cursor.getString(2));
			try {
				// A null or empty name throws here, so the row falls back to the initial "U" and
				// the name "Unknown".
				owner.hintView.setText(owner.cursor.getString(1).substring(0, 1)
						.toUpperCase().trim());
			} catch (Exception e) {
				owner.hintView.setText("U");
				name.setText("Unknown");
			}
		} catch (Exception e1) {
			Toast.makeText(owner.getActivity(), "exception at LIST.", Toast.LENGTH_SHORT)
					.show();
		}
		Button deleteButton = (Button) convertView
				.findViewById(R.id.deletebutton1);
		deleteButton.setOnClickListener(new DeleteClickListener(this, position));
		return convertView;
	}
}
