/*
 * Extends SQLiteOpenHelper at version 1. onCreate runs the asset script only when the database
 * file does not exist yet, and onUpgrade does nothing. Each query method opens the readable
 * database, copies every row into an array or a CodeEntry list, then closes the cursor and the
 * helper. No open handle outlives a call, and the next call reopens the database.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The bundled lookup database: number prefixes with operator and state, cities' STD codes and
 * countries' ISD codes. It is filled once, when first created, from assets/lookup.sql, one
 * statement a line.
 */
public class LookupDatabase extends SQLiteOpenHelper {

	private final Context context;

	public LookupDatabase(Context context) {
		super(context, "lookup", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			BufferedReader reader = new BufferedReader(new InputStreamReader(
					context.getAssets().open("lookup.sql"), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				// The "--" test is applied to the untrimmed line. Each executed line must hold one
				// complete statement.
				if (line.trim().length() > 0 && !line.startsWith("--")) {
					db.execSQL(line);
				}
			}
			reader.close();
		} catch (IOException e) {
			// Rethrowing as an unchecked exception makes the open call that triggered onCreate
			// fail.
			throw new IllegalStateException("lookup data unreadable", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Operator (name), state (title), icon index (code), latitude (subtitle), longitude (note). */
	public List<CodeEntry> findByPrefix(String prefix) {
		List<CodeEntry> entries = new ArrayList<CodeEntry>();
		// Matches the prefix exactly as text. Each row becomes a CodeEntry of rowid, operator,
		// state, icon index and the two coordinates as strings.
		Cursor cursor = getReadableDatabase().rawQuery(
				"SELECT rowid, operator, state, icon, latitude, longitude FROM prefixes WHERE prefix = ?",
				new String[] { prefix });
		while (cursor.moveToNext()) {
			entries.add(new CodeEntry(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
					cursor.getInt(3), cursor.getString(4), cursor.getString(5)));
		}
		cursor.close();
		close();
		return entries;
	}

	public String[] getCityNames() {
		return column("SELECT city FROM cities ORDER BY city");
	}

	/** The stored codes lack their leading 0; these suggestions carry it, as the city search shows it. */
	public String[] getStdCodes() {
		// For example, a stored code 22 is suggested as "022".
		return column("SELECT '0' || code FROM cities ORDER BY code");
	}

	public List<CodeEntry> findCityCodes(String city) {
		// COLLATE NOCASE lets "delhi" match a stored "Delhi".
		return entries("SELECT city, code FROM cities WHERE city = ? COLLATE NOCASE", city);
	}

	public List<CodeEntry> findByStdCode(String code) {
		// CAST turns the typed text into an integer, so "022" matches a stored 22. SQLite uses the
		// leading digits and gives 0 for text that has none.
		return entries("SELECT city, code FROM cities WHERE code = CAST(? AS INTEGER)", code);
	}

	public String[] getCountryNames() {
		return column("SELECT country FROM countries ORDER BY country");
	}

	public String[] getAllIsdCodes() {
		// DISTINCT folds codes that more than one country row shares into a single suggestion.
		return column("SELECT DISTINCT code FROM countries ORDER BY code");
	}

	public List<CodeEntry> findCountryCodes(String country) {
		return entries("SELECT country, code FROM countries WHERE country = ? COLLATE NOCASE", country);
	}

	public List<CodeEntry> findByIsdCode(String code) {
		return entries("SELECT country, code FROM countries WHERE code = CAST(? AS INTEGER)", code);
	}

	private String[] column(String sql) {
		Cursor cursor = getReadableDatabase().rawQuery(sql, null);
		// The array is sized from the row count and filled by cursor position; an empty result
		// gives an empty array.
		String[] values = new String[cursor.getCount()];
		while (cursor.moveToNext()) {
			values[cursor.getPosition()] = cursor.getString(0);
		}
		cursor.close();
		close();
		return values;
	}

	/** Rows of a title and a code. */
	private List<CodeEntry> entries(String sql, String value) {
		List<CodeEntry> entries = new ArrayList<CodeEntry>();
		Cursor cursor = getReadableDatabase().rawQuery(sql, new String[] { value });
		while (cursor.moveToNext()) {
			// Column 0 becomes the title and column 1 the integer code.
			entries.add(new CodeEntry(cursor.getString(0), cursor.getInt(1)));
		}
		cursor.close();
		close();
		return entries;
	}
}
