/*
 * Wraps DataBaseHelper and one SQLiteDatabase handle for the tbl_record and tbl_setting tables.
 * Callers call createDatabase, then open, then run queries or updates, then close; mDb is null
 * until open succeeds. getsetting also migrates the settings table: when its version is below 2 it
 * adds the numoftimes column and stamps version 2. Most methods log SQLExceptions and rethrow
 * them, while the migration steps log and swallow their errors. Settings writes use the "1=1"
 * where clause, so they touch every row of tbl_setting.
 */
package org.bellavex.passwordlocker;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.IOException;

public class DataAdapter {
	protected static final String TAG = "DataAdapter";

	private final Context mContext;
	private SQLiteDatabase mDb;
	private DataBaseHelper mDbHelper;

	public DataAdapter(Context context) {
		this.mContext = context;
		mDbHelper = new DataBaseHelper(mContext);
	}

	/**
	 * An IOException from the helper is turned into an unchecked Error, so a failed database
	 * creation ends the app instead of returning.
	 */
	public DataAdapter createDatabase() throws SQLException {
		try {
			mDbHelper.createDataBase();
		} catch (IOException mIOException) {
			Log.e("DataAdapter",
					mIOException.toString() + "  UnableToCreateDatabase");
			throw new Error("UnableToCreateDatabase");
		}
		return this;
	}

	/**
	 * Any mode other than exactly "write" gets a readable handle; a null mode throws
	 * NullPointerException from equals.
	 */
	public DataAdapter open(String mode) throws SQLException {
		try {
			mDbHelper.openDataBase();
			mDbHelper.close();
			if (mode.equals("write")) {
				mDb = mDbHelper.getWritableDatabase();
			} else {
				mDb = mDbHelper.getReadableDatabase();
			}
		} catch (SQLException mSQLException) {
			Log.e("DataAdapter", "open >>" + mSQLException.toString());

			throw mSQLException;
		}
		return this;
	}

	public void close() {
		mDbHelper.close();
	}

	/**
	 * If the column already exists, the ALTER fails and is only logged, so the default below is
	 * still written; numoftimes becomes 1 on every settings row.
	 */
	public void upgrade1() {
		try {
			mDb.execSQL("ALTER table tbl_setting ADD COLUMN numoftimes NUMERIC");
		} catch (Exception e) {
			Log.d(TAG, "upgrade1 error=" + e.toString());

		}
		try {
			ContentValues initialValues = new ContentValues();
			initialValues.put("numoftimes", 1);
			mDb.update("tbl_setting", initialValues, "1=1", null);
		} catch (Exception e) {
			Log.d(TAG, "upgrade1 default value error=" + e.toString());

		}

	}

	/**
	 * Failures are caught and logged by the inner handler, so this method does not throw for a
	 * failed update.
	 */
	public void update_version(int newversion) {
		try {
			try {

				ContentValues updateValues = new ContentValues();
				updateValues.put("version", newversion);
				mDb.update("tbl_setting", updateValues, "1=1", null);

			} catch (Exception e2) {
				Log.d(TAG, "update_version error=" + e2.toString());

			}
		} catch (SQLException e) {
			Log.e("DataAdapter", "update_version >>" + e.toString());
			throw e;
		}
	}

	/**
	 * Returns the new row id, or -1 when SQLiteDatabase.insert fails without throwing.
	 */
	public long save(String path, Integer inout, String title, String name,
			String phone, String pic, String date, String address, String lng,
			String lat) {
		try {

			ContentValues initialValues = new ContentValues();
			initialValues.put("path", path);
			initialValues.put("inout", inout);
			initialValues.put("title", title);
			initialValues.put("phone", phone);
			initialValues.put("name", name);
			initialValues.put("pic", pic);
			initialValues.put("date", date);
			initialValues.put("address", address);
			initialValues.put("lng", lng);
			initialValues.put("lat", lat);
			return mDb.insert("tbl_record", null, initialValues);

		} catch (SQLException e) {
			Log.e("DataAdapter", "getBookIndex >>" + e.toString());
			throw e;
		}
	}

	public long edit(String pkey, String remark, String title) {
		try {

			ContentValues updateValues = new ContentValues();
			updateValues.put("title", title);
			updateValues.put("remark", remark);
			// pkey is joined into the where clause as text; the result is the number of rows
			// changed, 0 if no row matches.
			return mDb.update("tbl_record", updateValues, "pkey=" + pkey, null);

		} catch (SQLException e) {
			Log.e("DataAdapter", "edit >>" + e.toString());
			throw e;
		}
	}

	public Cursor getall() {
		try {
			Cursor myCursor;
			String myquery = "SELECT * FROM tbl_record order by pkey desc";
			myCursor = mDb.rawQuery(myquery, null);

			return myCursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "getall >>" + e.toString());
			throw e;
		}
	}

	/**
	 * Example: a row with version 1 (or no readable version, which leaves 0) runs upgrade1, sets
	 * version 2, then closes the cursor and mDb and requeries on a new writable handle so the
	 * returned cursor includes numoftimes. An empty table skips the migration. After a migration
	 * mDb stays writable even if it was opened with "read".
	 */
	public Cursor getsetting() {
		try {
			Cursor myCursor;
			String myquery = "SELECT * FROM tbl_setting";
			myCursor = mDb.rawQuery(myquery, null);
			if (myCursor.moveToFirst()) {
				Integer db_version = 0;

				Boolean force_reopen_row = false;

				try {
					db_version = myCursor.getInt(myCursor
							.getColumnIndex("version"));
				} catch (Exception e1) {
					Log.d(TAG, "getsetting error=" + e1.toString());

				}

				if (db_version < 2) {
					upgrade1();
					force_reopen_row = true;
				}

				if (force_reopen_row) {

					// reopen row SELECT
					Log.d(TAG, "reopen row");
					update_version(2);
					myCursor.close();
					mDb.close();
					mDb = mDbHelper.getWritableDatabase();
					myquery = "SELECT * FROM tbl_setting";
					myCursor = mDb.rawQuery(myquery, null);
				}

			}
			return myCursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "getsetting >>" + e.toString());
			throw e;
		}
	}

	/**
	 * Runs the caller's SQL as given, with no bound arguments; the caller owns and must close the
	 * cursor.
	 */
	public Cursor getrecord(String myquery) {
		try {
			Log.d(TAG, "getsetting=" + myquery);
			Cursor myCursor;
			myCursor = mDb.rawQuery(myquery, null);
			return myCursor;
		} catch (SQLException e) {
			Log.e("DataAdapter", "getrecord >>" + e.toString());
			throw e;
		}
	}

	/**
	 * field is the whole where clause; a null clause deletes every row, and the result is true
	 * only if at least one row went.
	 */
	public boolean deleterecord(String tablename, String field) {
		try {

			return mDb.delete(tablename, field, null) > 0;
		} catch (SQLException e) {
			Log.e("DataAdapter", "deleterecord >>" + e.toString());
			throw e;
		}
	}

	public long updaterow(String tablename, String field, ContentValues value) {
		try {

			return mDb.update(tablename, value, field, null);

		} catch (SQLException e) {
			Log.e("DataAdapter", "updaterow >>" + e.toString());
			throw e;
		}
	}

	public long addnew(String tablename, ContentValues value) {
		try {

			return mDb.insert(tablename, null, value);

		} catch (SQLException e) {
			Log.e("DataAdapter", "addnew >>" + e.toString());
			throw e;
		}
	}
}
