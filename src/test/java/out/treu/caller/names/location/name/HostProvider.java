/*
 * A content provider set up by a test under a given authority that answers queries from fixed
 * tables. register installs it through Robolectric, and fill maps one exact URI to its rows. query
 * builds a MatrixCursor from those rows and ignores the projection, selection and sort order. The
 * other provider operations change nothing.
 */
package out.treu.caller.names.location.name;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

/** The host's call log or contacts, filled by a test: each address answers the rows given for it. */
public class HostProvider extends ContentProvider {
	/**
	 * The key is the exact URI, so an address with a different path or an extra segment finds no
	 * table.
	 */
	private final Map<Uri, Object[][]> rows = new HashMap<Uri, Object[][]>();

	/**
	 * Each call installs a new instance, so a test must fill the instance it gets back.
	 */
	static HostProvider register(String authority) {
		return Robolectric.setupContentProvider(HostProvider.class, authority);
	}

	/** The first row names the columns. */
	HostProvider fill(Uri uri, Object[]... table) {
		// A second fill for the same URI replaces the earlier table.
		rows.put(uri, table);
		return this;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		Object[][] table = rows.get(uri);
		if (table == null) {
			// An unknown address gives an empty cursor with a single "_id" column rather than
			// null.
			return new MatrixCursor(new String[] { "_id" });
		}
		// The first row must be a String array, or this cast fails. The remaining rows need as
		// many values as there are column names.
		MatrixCursor cursor = new MatrixCursor((String[]) table[0]);
		for (int i = 1; i < table.length; i++) {
			cursor.addRow(table[i]);
		}
		return cursor;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}
}
