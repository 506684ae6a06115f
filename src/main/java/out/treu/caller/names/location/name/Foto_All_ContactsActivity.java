/*
 * Reads every phone row from the contacts provider, sorted by display name, into the contacts list
 * and binds that list to a SimpleAdapter. The click handler indexes the same list by row position,
 * so the adapter and the handler must share one list. The query is over phone rows, so a contact
 * with several numbers appears once for each number.
 */
package out.treu.caller.names.location.name;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the device's contacts that have a phone number; a tap opens the contact's call screen.
 */
public class Foto_All_ContactsActivity extends ActionBarActivity implements AdapterView.OnItemClickListener {
	ArrayList<HashMap<String, String>> contacts = new ArrayList<HashMap<String, String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_allcall_logs);
		Cursor cursor = getContentResolver().query(Phone.CONTENT_URI,
				new String[] { Phone.DISPLAY_NAME, Phone.NUMBER }, null, null, Phone.DISPLAY_NAME);
		// A null cursor skips both the loop and the close, leaving an empty list.
		while (cursor != null && cursor.moveToNext()) {
			HashMap<String, String> contact = new HashMap<String, String>();
			contact.put("name", cursor.getString(0));
			contact.put("number", cursor.getString(1));
			contacts.add(contact);
		}
		if (cursor != null) {
			cursor.close();
		}
		ListView list = (ListView) findViewById(R.id.calllog_listview);
		// Column 0 (name) goes to tv1 and column 1 (number) goes to tv2 of the reused row layout.
		list.setAdapter(new SimpleAdapter(this, contacts, R.layout.foto_country_list,
				new String[] { "name", "number" }, new int[] { R.id.tv1, R.id.tv2 }));
		list.setOnItemClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(this, Foto_Contact_CallActivity.class);
		intent.putExtra("name", contacts.get(position).get("name"));
		intent.putExtra("number", contacts.get(position).get("number"));
		startActivity(intent);
	}
}
