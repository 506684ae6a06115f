/*
 * Opens the block database for the activity's lifetime and hosts the tabbed pager. Each time the
 * add menu item is chosen, it builds a new dialog and points nameInput and numberInput at that
 * dialog's fields. It then wires the save and cancel buttons to listeners that receive both the
 * activity and the dialog.
 */
package out.treu.caller.names.location.name;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import out.treu.caller.names.location.name.adapters.BlockPagerAdapter;

/**
 * The block screen: the blocked contacts and blocked call logs tabs, and an add action that opens
 * the add dialog.
 */
public class Foto_Contact_BlockActivity extends ActionBarActivity {
	EditText nameInput, numberInput;
	BlockDatabase database;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.foto_stdcodes);
		database = new BlockDatabase(this);
		// Opened here and closed in onDestroy, so the handle is valid for as long as the activity
		// exists.
		database.open();
		((ViewPager) findViewById(R.id.pager)).setAdapter(new BlockPagerAdapter(getSupportFragmentManager()));
	}

	@Override
	protected void onDestroy() {
		database.close();
		super.onDestroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.block, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Every item other than the add action gets the default handling.
		if (item.getItemId() != R.id.addcontact_block) {
			return super.onOptionsItemSelected(item);
		}
		Dialog dialog = new Dialog(this);
		dialog.setContentView(R.layout.foto_insert);
		dialog.setTitle("Add Blocked Contact");
		nameInput = (EditText) dialog.findViewById(R.id.contact_name);
		numberInput = (EditText) dialog.findViewById(R.id.phone_number);
		// picking a contact fills the blocked contacts tab's own dialog only
		dialog.findViewById(R.id.add_contact).setVisibility(View.GONE);
		dialog.findViewById(R.id.btn_block).setOnClickListener(new BlockSaveActivityListener(this, dialog));
		dialog.findViewById(R.id.btn_cancel).setOnClickListener(new BlockDialogDismissListener(this, dialog));
		dialog.show();
		// Returning true marks the add action as handled.
		return true;
	}
}
