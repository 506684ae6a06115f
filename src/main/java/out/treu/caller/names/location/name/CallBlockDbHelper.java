/*
 * Opens the SQLite database "callblocking" at version 1. When the file is first created, onCreate
 * runs the two SQL statements held by the BlockDatabase given to the constructor.
 */
package out.treu.caller.names.location.name;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

class CallBlockDbHelper extends SQLiteOpenHelper {
	
	final BlockDatabase schema;
	
	public CallBlockDbHelper(BlockDatabase database, Context context) {
		super(context,"callblocking", null, 1);
		 this.schema = database;
		
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// both statements come from the owning database class
		db.execSQL(schema.createTableQuery);
		System.out.println("databasetable created....");
		db.execSQL(schema.createSecondTableQuery);
		System.out.println("databasetable created....");
	}

	/**
	 * Left empty, so raising the version number changes no existing tables.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

}
