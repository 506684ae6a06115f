/*
 * Shows the blocked contacts kept in BlockDatabase as a list and lets the user add one through a
 * dialog opened by AddBlockClickListener. The database is opened in onCreateView and closed, with
 * the cursor, in onDestroyView. loadBlockedContacts replaces the shared cursor and adapter on
 * creation and on each resume. Contact data returned from another activity arrives in
 * onActivityResult and fills the dialog's input fields.
 */
package out.treu.caller.names.location.name;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.Contacts;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedContactsFragment extends Fragment {

	public Context context;

	TextView emptyView;

	ListView listView;
	BlockListAdapter adapter;

	BlockDatabase database;
	Cursor cursor;

	TextView hintView;
	TextView headerView;
	EditText nameInput;
	EditText numberInput;
	Button cancelButton;
	Button blockButton;
	Button addContactButton;

	Integer counter;
	RelativeLayout rootLayout;

	int[] colors = { Color.parseColor("#00FFFF"),
			Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"),
			Color.parseColor("#CD853F"), Color.parseColor("#6495ED"),
			Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"),
			Color.parseColor("#E9967A") };

	ImageView addButton;

	@Override
	public void onResume() {
		super.onResume();

		try {
			// Refreshes the list each time the fragment returns to the foreground; a failure is
			// swallowed and the old list stays.
			loadBlockedContacts();
		} catch (Exception e) {
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		context = getActivity().getApplicationContext();

		View rootView = inflater.inflate(
				R.layout.foto_numbers_block_fragment, container, false);

		database = new BlockDatabase(getActivity());
		database.open();

		listView = (ListView) rootView.findViewById(R.id.number_block_listView);
		emptyView = (TextView) rootView.findViewById(R.id.text);

		// Runs only after listView and emptyView are found, since loadBlockedContacts uses both.
		loadBlockedContacts();

		addButton = (ImageView) rootView.findViewById(R.id.add_block_contact);
		addButton.setOnClickListener(new AddBlockClickListener(
				BlockedContactsFragment.this));

		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (cursor != null) {
			cursor.close();
		}
		database.close();
	}

	void loadBlockedContacts() {
		try {

			// The previous cursor is closed before a new one replaces it, so repeated reloads
			// leave only one open cursor.
			if (cursor != null) {
				cursor.close();
			}
			cursor = database.getBlockedContacts();
			adapter = new BlockListAdapter(BlockedContactsFragment.this, getActivity());

			try {
				// emptyView is shown only when the query returns no rows.
				if (cursor.getCount() > 0) {
					emptyView.setVisibility(View.GONE);
				} else {
					emptyView.setVisibility(View.VISIBLE);
				}
			} catch (Exception e) {

			}

			listView.setAdapter(adapter);

		} catch (Exception e) {
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);

		try {

			// requestCode is a field, so a result is handled only when its code matches the value
			// stored there and the result is RESULT_OK.
			if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {

				Uri contactData = data.getData();
				Cursor c = getActivity().getContentResolver().query(contactData, null,
						null, null, null);

				if (c.getCount() > 0) {

					// If the returned URI yields several rows, each one overwrites the inputs, so
					// the last row's name and number remain.
					while (c.moveToNext()) {

						// columns[0] display_name
						String name = c.getString(c
								.getColumnIndex(Contacts.DISPLAY_NAME));

						// columns[1] data1, the phone number
						String number = c.getString(c
								.getColumnIndex(CommonDataKinds.Phone.NUMBER));

						// nameInput and numberInput are set only once the add dialog has been
						// opened; before that they are null, and the resulting exception is
						// swallowed by the outer catch.
						nameInput.setText(name);
						numberInput.setText(number);
					}
				}
				c.close();
			}

		} catch (Exception e) {
		}
	}
    protected int requestCode;
}
