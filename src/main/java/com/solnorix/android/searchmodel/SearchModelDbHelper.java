/*
 * Keeps a single SQLite helper for the searchModel table and deletes rows from it by id. The table
 * lives either in the external storage folder or in the app's private folder, depending on
 * ImageSaveSwitch. The static block builds the one instance when the class loads. deleteById and
 * deleteModel both go through that instance: they open a writable database, run the delete and
 * close the handle. onCreate lays out the table when the file is first created at version 1.
 */
package com.solnorix.android.searchmodel;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.solnorix.android.model.PageRequest;
import com.solnorix.commons.activation.ImageSaveSwitch;
import com.solnorix.commons.app.WuliuQQApplication;

import java.io.File;

public class SearchModelDbHelper extends SQLiteOpenHelper {

    public static final String EXTERNAL_DB_PATH = Environment.getExternalStorageDirectory()+"/wuliuqq/4Consignor/database";
    public static final String INTERNAL_DB_PATH = "/data/data/"+WuliuQQApplication.getAppContext().getPackageName()+"/database";

    private static SearchModelDbHelper instance;

    static {
        // The two path constants are declared above this block, so they are already set when it
        // runs. The path chosen here stays fixed for the life of the process.
        if (ImageSaveSwitch.isEnabled()) {
            instance = new SearchModelDbHelper(WuliuQQApplication.getAppContext(), EXTERNAL_DB_PATH, null, 1);
        } else {
            instance = new SearchModelDbHelper(WuliuQQApplication.getAppContext(), INTERNAL_DB_PATH, null, 1);
        }
    }

    public SearchModelDbHelper(Context context, String path, SQLiteDatabase.CursorFactory factory, int version) {
        // The wrapper makes opens land in path, and the name passed is the full file path; for
        // example, a path of /x gives /x/search_model.db.
        super(new DatabaseContextWrapper(context, path), path.concat("/").concat("search_model.db"), factory, version);
        String dbPath = path.concat("/").concat("search_model.db");
        Log.i("SearchTemplate", dbPath);
        File file = new File(dbPath);
        // Creates the parent folder up front so the first open can create the file.
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
    }

    public static void deleteById(long id) {
        Log.d("SearchTemplate", String.format("delete searchModel where [id=%s]", id));
        SQLiteDatabase db = null;
        try {
            db = instance.getWritableDatabase();
            // The id goes in as a bound argument. Any failure is logged rather than thrown, and
            // the finally block closes the handle whether or not the delete worked.
            db.execSQL("DELETE FROM  searchModel WHERE _id = ? ", new Object[]{id});
        } catch (Throwable t) {
            Log.e("SearchTemplate", "cannot update waybill into database due to " + t);
        } finally {
            if (db != null && db.isOpen()) db.close();
        }
    }

    public static void deleteModel(PageRequest pageRequest) {
        // The request's offset is used as the row id to delete.
        deleteById(pageRequest.getOffset());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE searchModel(_id INTEGER  PRIMARY KEY autoincrement, t VARCHAR(20), fromCityIds VARCHAR(100), toCityIds VARCHAR(100), kw VARCHAR(100), tl INTEGER, l INTEGER, wn INTEGER, tt INTEGER, fpid INTEGER, fcid INTEGER )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

}
