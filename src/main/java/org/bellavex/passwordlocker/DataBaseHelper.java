/*
 * Opens the SQLite file passwordlocker.db at schema version 1. On first creation it makes a
 * settings table holding one row and a records table. createDataBase forces that creation and then
 * closes the file, and openDataBase reopens it for reading.
 */
package org.bellavex.passwordlocker;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "passwordlocker.db";

	public DataBaseHelper(Context context) {
		// onUpgrade is empty, so raising this version number alters no tables.
		super(context, DB_NAME, null, 1);
	}

	// tbl_setting starts at version 1: DataAdapter.getsetting() upgrades it
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE tbl_setting (pwd TEXT, version INTEGER)");
		ContentValues setting = new ContentValues();
		// The empty default works as a login password, because checkPassword compares a value that
		// is not in pbkdf2 form as plain text.
		setting.put("pwd", "");
		setting.put("version", 1);
		db.insert("tbl_setting", null, setting);
		// AUTOINCREMENT keeps pkey values from being reused after rows are deleted.
		db.execSQL("CREATE TABLE tbl_record (pkey INTEGER PRIMARY KEY AUTOINCREMENT,"
				+ " title TEXT, description TEXT, id TEXT, pwd TEXT, time TEXT,"
				+ " path TEXT, inout INTEGER, name TEXT, phone TEXT, pic TEXT,"
				+ " date TEXT, address TEXT, lng TEXT, lat TEXT, remark TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	// creates or upgrades the file; the callers open it again when they use it
	public void createDataBase() throws IOException {
		// The first getWritableDatabase runs onCreate. close() then releases the handle.
		getWritableDatabase();
		close();
	}

	public void openDataBase() {
		getReadableDatabase();
	}
}
