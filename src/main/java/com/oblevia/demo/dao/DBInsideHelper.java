/*
 * Creates the local SQLite file abdcom.db at schema version 1, with the blog and channel tables
 * that the two dao classes read and write by column name.
 */
package com.oblevia.demo.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The app's database: stored posts (blog) and channels (channel).
 */
public class DBInsideHelper extends SQLiteOpenHelper {

	public DBInsideHelper(Context context) {
		super(context, "abdcom.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Runs only when the file does not exist yet. The column names here must match the keys
		// used by the dao classes' values() and queryList.
		db.execSQL("CREATE TABLE blog (_id INTEGER PRIMARY KEY AUTOINCREMENT, blog_cat TEXT,"
				+ " blog_img TEXT, blog_title TEXT, blog_url TEXT, blog_except TEXT, blog_detail TEXT,"
				+ " blog_type TEXT, blog_time TEXT, blog_source TEXT, follow_count TEXT,"
				+ " comment_count TEXT, blog_user_face TEXT, blog_user_name TEXT, blog_user_url TEXT,"
				+ " mp4_url TEXT, comment_id TEXT, blog_weibo_type INTEGER, random TEXT,"
				+ " blog_point INTEGER)");
		db.execSQL("CREATE TABLE channel (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
				+ " pic TEXT, url TEXT, type INTEGER, random INTEGER, orderId INTEGER, cat INTEGER)");
	}

	/**
	 * With an empty body, a version raised in the constructor leaves the existing tables as they
	 * are and does not run onCreate again.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
