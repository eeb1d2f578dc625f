/*
 * Wraps a Context so that any openOrCreateDatabase call, whatever name it passes, opens waybill.db
 * inside the directory given at construction and creates that directory first.
 */
package com.solnorix.android.searchmodel;

import android.content.Context;
import android.content.ContextWrapper;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

class DatabaseDirContext extends ContextWrapper {

    final String dir;

    DatabaseDirContext(Context base, String path) {
        super(base);
        this.dir = path;
    }

    @Override
    public SQLiteDatabase openOrCreateDatabase(String name, int mode, SQLiteDatabase.CursorFactory factory) {
        File dirFile = new File(dir);
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        // The name, mode and factory arguments are ignored.
        return SQLiteDatabase.openDatabase(dir + "/waybill.db", null, SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}
