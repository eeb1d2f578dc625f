/*
 * Redirects database opening to a caller-chosen directory: SearchModelDbHelper hands this wrapper
 * to SQLiteOpenHelper, so any openOrCreateDatabase call routed through it opens search_model.db
 * under that directory.
 */
package com.solnorix.android.searchmodel;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Opens the search model database inside the given directory instead of the default database folder.
 */
class DatabaseContextWrapper extends ContextWrapper {

    /**
     * Folder path that gets "/search_model.db" appended to form the file that is opened.
     */
    final String directory;

    DatabaseContextWrapper(Context context, String directory) {
        super(context);
        this.directory = directory;
    }

    /**
     * Whatever name, mode and factory are passed, this opens directory/search_model.db with
     * CREATE_IF_NECESSARY and no cursor factory. It creates missing folders first so the open can
     * create the file.
     */
    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        File directoryFile = new File(directory);
        if (!directoryFile.exists()) {
            directoryFile.mkdirs();
        }
        return SQLiteDatabase.openDatabase(
                directory + "/search_model.db",
                null,
                SQLiteDatabase.CREATE_IF_NECESSARY
        );
    }
}
