/*
 * Keeps a local SQLite table of search keywords, each with a use count. insert either adds a new
 * keyword with count 1 or raises the count of the existing row through update. The select methods
 * read rows back ordered by count, highest first. Each method opens the database itself and
 * returns open cursors for the caller to close.
 */
package com.torlenor.app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

	Context context;

	public DBHelper(Context context) {
		// Schema version 1; raising it makes onUpgrade drop and rebuild the table, which loses
		// every stored count.
		super(context, "local_db", null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("Create table yellowpage_search(sid integer primary key autoincrement,keyword text,count integer );");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL(" DROP TABLE IF EXISTS yellowpage_search");
		onCreate(db);
	}

	public Cursor selectAll() {
		SQLiteDatabase db = getReadableDatabase();
		// Returns at most the 30 most used keywords.
		return db.query("yellowpage_search", null, null, null, null,
				null, " count desc", Integer.toString(30));
	}

	public Cursor selectKeyword(String keyword) {
		SQLiteDatabase db = getReadableDatabase();
		return db.query("yellowpage_search", null, "keyword=?",
				new String[] { keyword }, null, null, " count desc");
	}

	public Cursor searchKeyword(String keyword) {
		SQLiteDatabase db = getReadableDatabase();
		// Prefix match: "ab" becomes "ab%"; a % or _ inside the keyword also acts as a LIKE
		// wildcard.
		return db.query("yellowpage_search", null, "keyword LIKE ?",
				new String[] { keyword + "%" }, null, null, " count desc");
	}

	public long insert(String keyword) {
		Cursor cursor = selectKeyword(keyword);
		if (cursor.getCount() <= 0) { // insert
			cursor.close();
			SQLiteDatabase db = getWritableDatabase();
			ContentValues values = new ContentValues();
			values.put("keyword", keyword);
			values.put("count", 1);
			// Returns the new row id, or -1 if the insert fails; the update branch returns the
			// number of rows changed instead.
			return db.insert("yellowpage_search", null, values);
		} else { // update count
			cursor.moveToFirst();
			// Indexes 0 and 2 rely on the column order sid, keyword, count from onCreate, because
			// the query asks for all columns.
			int id = cursor.getInt(0);
			int count = cursor.getInt(2);
			cursor.close();
			return update(id, count + 1);
		}
	}

	public int update(int sid, int count) {
		SQLiteDatabase db = getWritableDatabase();
		String[] whereArgs = new String[] { Integer.toString(sid) };
		ContentValues cv = new ContentValues();
		cv.put("count", count);
		return db.update("yellowpage_search", cv, "sid=?", whereArgs);
	}

}
