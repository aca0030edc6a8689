/*
 * Creates the SQLite database CallRecord.db at schema version 6 with a table of recorded calls and
 * a table of exception entries. SQLiteOpenHelper calls onCreate only when the database does not
 * exist yet.
 */
package com.BraleMex.logic;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Класс выполняет функции создания и открытия базы данных для хранения информации 
 * о записанных разговорах и исключениях.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
	
	private static final int DATABASE_VERSION = 6;
	
	public DatabaseHelper(Context context) {
		super(context, "CallRecord.db", null, DATABASE_VERSION);
	}
	
	@Override
	public final void onCreate(SQLiteDatabase db) {		
			// RECORDS requires file name, path, phone, timestamp, group and favourite; subscriber
			// name, duration and comment may be null.
			db.execSQL(
				"CREATE TABLE RECORDS (_id integer primary key autoincrement, NameFile text not null, PathFile text not null, PhoneSubscr text not null, NameSubscr text, DurationRec integer, DateTimeRec integer not null, GroupRecords integer not null, Favorite integer not null, Comment text);");
			
			db.execSQL(
			"CREATE TABLE EXCEPTION (_id integer primary key autoincrement, Title text not null, Phone text, Type integer not null, Action integer not null);"
		);
	}

	@Override
	public final void onUpgrade(SQLiteDatabase dropdown, int oldVersion, int newVersion) {

	}
	
}
