/*
 * Holds a writable SQLite handle from CallBlockDbHelper. Blocked contacts get an autoincrement
 * key, and blocked calls are appended with a text timestamp. Every method except open and close
 * uses db, which stays null until open has run, so callers open, then query or insert, then close.
 */
package out.treu.caller.names.location.name;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.telephony.PhoneNumberUtils;

import java.text.DateFormat;
import java.util.Date;

/**
 * The block list and the log of the calls it blocked, in the "callblocking" database that
 * CallBlockDbHelper creates from the two statements below. open() must run before any other call.
 */
public class BlockDatabase {

	final String createTableQuery = "CREATE TABLE blockedcontacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, number TEXT)";
	final String createSecondTableQuery = "CREATE TABLE blockedcalls (name TEXT, number TEXT, date TEXT)";

	private final CallBlockDbHelper helper;
	private SQLiteDatabase db;

	public BlockDatabase(Context context) {
		helper = new CallBlockDbHelper(this, context);
	}

	/**
	 * Returns this so that a caller can chain open() onto the constructor.
	 */
	public BlockDatabase open() {
		db = helper.getWritableDatabase();
		return this;
	}

	public void close() {
		helper.close();
	}

	public void addBlockedContact(String name, String number) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		db.insert("blockedcontacts", null, values);
	}

	/** Columns: key, name, number. */
	public Cursor getBlockedContacts() {
		return db.query("blockedcontacts", new String[] { "_id", "name", "number" }, null, null,
				null, null, "_id");
	}

	/**
	 * key is the _id value as text, as read from the first column of getBlockedContacts.
	 */
	public void deleteBlockedContact(String key) {
		db.delete("blockedcontacts", "_id = ?", new String[] { key });
	}

	/** The name under which a number is blocked, or null when it is not on the block list. */
	public String findBlockedName(String number) {
		// Scans all blocked rows in _id order with the platform's loose phone-number comparison,
		// not text equality, and stops at the first match. When a number is blocked twice, the
		// older row's name wins.
		Cursor cursor = getBlockedContacts();
		String name = null;
		while (name == null && cursor.moveToNext()) {
			if (PhoneNumberUtils.compare(number, cursor.getString(2))) {
				name = cursor.getString(1);
			}
		}
		cursor.close();
		return name;
	}

	/** Logs a blocked call, dated now. */
	public void addBlockedCall(String name, String number) {
		ContentValues values = new ContentValues();
		values.put("name", name);
		values.put("number", number);
		// The date is stored as locale-formatted text, which does not sort by time, so getCallLogs
		// orders by rowid instead.
		values.put("date", DateFormat.getDateTimeInstance().format(new Date()));
		db.insert("blockedcalls", null, values);
	}

	/** Columns: name, number, date; newest first. */
	public Cursor getCallLogs() {
		return db.query("blockedcalls", new String[] { "name", "number", "date" }, null, null,
				null, null, "rowid DESC");
	}
}
