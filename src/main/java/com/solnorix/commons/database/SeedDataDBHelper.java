/*
 * Opens the bundled region database. The region table is built from the raw seed_data resource on
 * first open and rebuilt whenever the version rises. getInstance gives every caller one shared
 * helper built on the application context rather than on any activity's.
 */
package com.solnorix.commons.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.solnorix.commons.SeedResources;
import com.solnorix.commons.app.WuliuQQApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * The bundled seed database (regions). It is built on first open from the raw resource seed_data,
 * one region a line: id,name,short_name,parent_id,lat,lng.
 */
public class SeedDataDBHelper extends SQLiteOpenHelper {
	private static final String DB_NAME = "seed_data.db";
	/**
	 * Raising this number makes the next open call onUpgrade, which drops the region table and
	 * rebuilds it from seed_data.
	 */
	private static final int DB_VERSION = 3;

	private static SeedDataDBHelper instance;

	private final Context context;

	public static synchronized SeedDataDBHelper getInstance() {
		if (instance == null) {
			instance = new SeedDataDBHelper(WuliuQQApplication.getAppContext());
		}
		return instance;
	}

	private SeedDataDBHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE region (id INTEGER PRIMARY KEY, name TEXT NOT NULL, short_name TEXT,"
				+ " parent_id INTEGER NOT NULL, lat REAL, lng REAL)");
		try {
			// Each non-blank line is trimmed and split on commas. The pieces are bound in order to
			// id, name, short_name, parent_id, lat and lng, so no field can contain a comma.
			BufferedReader reader = new BufferedReader(new InputStreamReader(context
					.getResources().openRawResource(SeedResources.seed_data), "UTF-8"));
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.trim().length() > 0) {
					db.execSQL("INSERT INTO region VALUES (?, ?, ?, ?, ?, ?)",
							line.trim().split(","));
				}
			}
			reader.close();
		} catch (IOException e) {
			// onCreate cannot throw IOException, so a read failure aborts table creation with an
			// unchecked exception instead.
			throw new IllegalStateException("seed data unreadable", e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS region");
		onCreate(db);
	}
}
