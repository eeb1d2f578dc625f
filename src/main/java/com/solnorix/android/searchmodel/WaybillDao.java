/*
 * Stores waybills and one sync timestamp per consignor in a SQLite file, and offers static insert,
 * update, query, delete and sync-time methods over it. A single helper instance is built when the
 * class loads and points at either an external or an internal directory. It wraps its context in
 * DatabaseDirContext so that the database ends up at that directory's waybill.db. Every static
 * method takes a fresh database from that helper and closes it, and any cursor, in finally, so
 * nothing stays open between calls. Dates are stored as epoch milliseconds, and toWaybill turns
 * rows back into Waybill objects.
 */
package com.solnorix.android.searchmodel;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.util.Log;

import com.solnorix.android.model.Waybill;
import com.solnorix.commons.activation.ImageSaveSwitch;
import com.solnorix.commons.activation.StoragePaths;
import com.solnorix.commons.app.WuliuQQApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WaybillDao extends SQLiteOpenHelper {

    public static final String EXTERNAL_DB_PATH = Environment.getExternalStorageDirectory() + "/freightapp/4Consignor/database";
    public static final String INTERNAL_DB_PATH = "/data/data/" + WuliuQQApplication.getAppContext().getPackageName() + "/database";

    /**
     * Shared helper used by every static method. It is assigned once in the static block below, so
     * the directory choice holds for the life of the process.
     */
    private static WaybillDao instance;

    static {
        // The branch depends only on ImageSaveSwitch.isEnabled() when the class loads: true
        // selects EXTERNAL_DB_PATH, otherwise INTERNAL_DB_PATH. Both use schema version 1.
        if (ImageSaveSwitch.isEnabled()) {
            instance = new WaybillDao(WuliuQQApplication.getAppContext(), EXTERNAL_DB_PATH, null, 1);
        } else {
            instance = new WaybillDao(WuliuQQApplication.getAppContext(), INTERNAL_DB_PATH, null, 1);
        }
    }

    /**
     * @param context The context.
     * @param path    The directory that holds waybill.db.
     * @param factory The cursor factory.
     * @param version The version of the database structure.
     */
    public WaybillDao(Context context, String path, SQLiteDatabase.CursorFactory factory, int version) {
        // The helper gets the wrapped context, whose openOrCreateDatabase always opens
        // path/waybill.db, and also that same full path as the database name.
        super(new DatabaseDirContext(context, path),
                path.concat("/").concat("waybill.db"), factory, version);
        String filePath = path.concat("/").concat("waybill.db");

        Log.i("WaybillDao", filePath);
        File db = new File(filePath);

        // Creates the directory before the first open when the file does not exist yet. The mkdirs
        // result is not checked, and DatabaseDirContext creates the directory again if it is
        // missing when it opens.
        if (!db.exists()) {
            db.getParentFile().mkdirs();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // insertWaybill's positional VALUES list relies on this column order, so adding or moving
        // a column means changing that insert too. create_date and update_date hold epoch
        // milliseconds from Date.getTime().
        db.execSQL("CREATE TABLE waybill(id INTEGER NOT NULL PRIMARY KEY, consignor_id INTEGER NOT NULL, waybill_no VARCHAR(12) NOT NULL, driver_name VARCHAR(32), driver_identity_num VARCHAR(18), plate_number VARCHAR(7), mobile VARCHAR(11), from_city_id INTEGER, to_city_id INTEGER, attachment INTEGER NOT NULL DEFAULT 0, img_dir VARCHAR(512), note TEXT, create_date long NOT NULL, update_date long)");

        // UNIQUE on consignor_id allows at most one sync row per consignor, which
        // updateLastSyncTime relies on when it chooses between UPDATE and INSERT.
        db.execSQL("CREATE TABLE waybill_sync_log(id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, consignor_id INTEGER NOT NULL UNIQUE, last_sync_time INTEGER NOT NULL);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Inserts one row, using the waybill's own id as the primary key and uid as consignor_id. Any
     * Throwable, such as a duplicate id or a null create or update date, is only logged, so the
     * caller cannot tell whether the row was written.
     */
    public static void insertWaybill(long uid, Waybill bill) {
        Log.d("WaybillDao", "insert waybill " + bill.toString());
        SQLiteDatabase db = null;
        try {
            db = instance.getWritableDatabase();
            // This formatted statement only goes to the log; the values actually stored are bound
            // separately below.
            Log.d("WaybillDao", String.format("INSERT INTO waybill VALUES(%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s)",
                    bill.getId(), uid, bill.getNumber(), bill.getDriverName(), bill.getDriverIdentityNumber(),
                    bill.getPlateNumber(), bill.getMobile(), bill.getFromCityId(), bill.getToCityId(),
                    bill.getAttachment(), bill.getImgFolderUrl(), bill.getNote(), StoragePaths.isoDateFormat.format(bill.getCreateDate()),
                    StoragePaths.isoDateFormat.format(bill.getUpdateDate())));
            // Fourteen placeholders bound in the table's column order, with dates passed as
            // getTime() milliseconds.
            db.execSQL("INSERT INTO waybill VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    new Object[]{bill.getId(), uid, bill.getNumber(), bill.getDriverName(),
                            bill.getDriverIdentityNumber(), bill.getPlateNumber(), bill.getMobile(),
                            bill.getFromCityId(), bill.getToCityId(),
                            bill.getAttachment(), bill.getImgFolderUrl(), bill.getNote(),
                            bill.getCreateDate().getTime(), bill.getUpdateDate().getTime()});
        } catch (Throwable e) {
            Log.e("WaybillDao", "cannot insert waybill into database due to " + e);
        } finally {
            if (db != null && db.isOpen()) db.close();
        }
    }

    /**
     * Rewrites every column except id and consignor_id for the row matching both bill.getId() and
     * uid. If no row matches, nothing changes and no error is raised. Failures are logged and
     * swallowed, as in insertWaybill.
     */
    public static void updateWaybill(long uid, Waybill bill) {
        Log.d("WaybillDao", "update waybill " + bill.toString());
        SQLiteDatabase db = null;
        try {
            db = instance.getWritableDatabase();
            db.execSQL("UPDATE waybill " +
                            "SET waybill_no = ?, driver_name = ?, driver_identity_num = ?, " +
                            "plate_number = ?, mobile = ?, from_city_id = ?, to_city_id = ?, attachment = ?, " +
                            "img_dir = ?, note = ?, create_date = ?, update_date = ? " +
                            "where id = ? and consignor_id = ?",
                    new Object[]{bill.getNumber(), bill.getDriverName(), bill.getDriverIdentityNumber(),
                            bill.getPlateNumber(), bill.getMobile(),
                            bill.getFromCityId(),
                            bill.getToCityId(),
                            bill.getAttachment(), bill.getImgFolderUrl(), bill.getNote(),
                            bill.getCreateDate().getTime(), bill.getUpdateDate().getTime(),
                            bill.getId(), uid});
        } catch (Throwable e) {
            Log.e("WaybillDao", "cannot update waybill into database due to " + e);
        } finally {
            if (db != null && db.isOpen()) db.close();
        }
    }

    /**
     * Returns each distinct create_date strictly between from and to, in no set order. Both bounds
     * are exclusive: with from at 1000 ms, to at 5000 ms and rows at 1000, 3000, 3000 and 5000,
     * the result holds one Date of 3000. Unlike the write methods, this lets SQL errors reach the
     * caller.
     */
    public static List<Date> queryDistinctCreateDates(long uid, Date from, Date to) {
        Cursor cursor = null;
        SQLiteDatabase db = null;
        try {
            db = instance.getReadableDatabase();
            Log.d("WaybillDao", String.format("SELECT DISTINCT create_date FROM waybill " +
                            "WHERE consignor_id = %s AND create_date > %s AND create_date < %s",
                    uid, StoragePaths.isoDateFormat.format(from), StoragePaths.isoDateFormat.format(to)));
            // The millisecond bounds are passed as strings because rawQuery binds only String
            // arguments.
            cursor = db.rawQuery("SELECT DISTINCT create_date FROM waybill " +
                            "WHERE consignor_id = ? AND create_date > ? AND create_date < ?",
                    new String[]{String.valueOf(uid), String.valueOf(from.getTime()), String.valueOf(to.getTime())});

            List<Date> result = new ArrayList<Date>();
            while (cursor.moveToNext()) {
                result.add(new Date(cursor.getLong(cursor.getColumnIndex("create_date"))));
            }
            return result;
        } finally {
            if (cursor != null && !cursor.isClosed()) cursor.close();
            if (db != null && db.isOpen()) db.close();
        }
    }

    /**
     * Uses the same exclusive create_date window as queryDistinctCreateDates but returns full
     * waybills, newest id first, or an empty list when nothing matches.
     */
    public static List<Waybill> queryWaybillsByCreateDate(long uid, Date from, Date to) {
        Cursor cursor = null;
        List<Waybill> result = new ArrayList<Waybill>();
        SQLiteDatabase db = null;
        try {
            db = instance.getReadableDatabase();
            Log.v(
                    "WaybillDao",
                    "select by create_date from " + StoragePaths.isoDateFormat.format(from)
                            + " to "
                            + StoragePaths.isoDateFormat.format(to)
            );
            cursor = db.rawQuery(
                    "SELECT * FROM waybill "
                            + "WHERE consignor_id = ? AND create_date > ? AND create_date < ? "
                            + "ORDER BY id DESC",
                    new String[]{String.valueOf(uid), String.valueOf(from.getTime()), String.valueOf(to.getTime())}
            );
            while (cursor.moveToNext()) {
                result.add(toWaybill(cursor));
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return result;
    }

    /**
     * Finds a consignor's waybills that match any one of the given fields, newest id first.
     */
    public static List<Waybill> searchWaybills(long uid, String plateNumber, String mobile, String driverName, String driverIdentityNum) {

        StringBuilder builder = new StringBuilder("SELECT * FROM waybill WHERE consignor_id = ?");
        List<Object> args = new ArrayList<Object>();

        // uid is added as a String because the list is later copied into a String[] for rawQuery.
        // Arguments must be added in the same order as their placeholders.
        args.add(String.valueOf(uid));
        // The group opens with an always-false term so that each optional condition can just
        // append OR. If no field passes the check, the group stays (1 = 0) and the result is
        // empty.
        builder.append("AND (1 = 0");

        // Each field that passes a.a.a.b.a_2.d adds one clause and one argument. For example, if
        // only plateNumber and mobile pass, the group becomes (1 = 0 OR plate_number = ? OR mobile
        // = ?) and the args are uid, plateNumber, mobile.
        if (a.a.a.b.a_2.d(plateNumber)) {
            builder.append(" OR plate_number = ?");
            args.add(plateNumber);
        }
        if (a.a.a.b.a_2.d(mobile)) {
            builder.append(" OR mobile = ?");
            args.add(mobile);
        }

        if(a.a.a.b.a_2.d(driverName)) {
            builder.append(" OR driver_name = ?");
            args.add(driverName);
        }

        if(a.a.a.b.a_2.d(driverIdentityNum)) {
            builder.append(" OR driver_identity_num  = ?");
            args.add(driverIdentityNum);
        }

        builder.append(") ORDER BY id DESC");


        Cursor cursor = null;
        List<Waybill> result = new ArrayList<Waybill>();
        SQLiteDatabase db = null;
        try {
            db = instance.getReadableDatabase();
            cursor = db.rawQuery(builder.toString(),
                    args.toArray(new String[args.size()]));
            while (cursor.moveToNext()) {
                result.add(toWaybill(cursor));
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return result;
    }

    /**
     * Deletes by id alone, whatever the consignor; a missing id deletes nothing. Errors are
     * logged, not thrown.
     */
    public static void deleteWaybillById(long id) {
        Log.d("WaybillDao", String.format("delete waybill[id=%s]", id));

        SQLiteDatabase db = null;
        try {
            db = instance.getWritableDatabase();
            db.execSQL("DELETE FROM waybill WHERE id = ?", new Object[]{id});
        } catch (Throwable e) {
            Log.e("WaybillDao", "cannot delete waybill into database due to " + e);
        } finally {
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

    /**
     * True when any row has this id, whatever its consignor_id. COUNT(*) always yields one row, so
     * the moveToNext check only guards against an empty cursor.
     */
    public static boolean existsWaybill(long id) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = instance.getReadableDatabase();
            cursor =
                    db.rawQuery(
                            "SELECT COUNT(*) AS count FROM waybill WHERE id = ?",
                            new String[]{Long.toString(id)}
                    );
            return cursor.moveToNext() && cursor.getLong(cursor.getColumnIndex("count")) > 0;
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

    /**
     * Looks up one waybill with this id owned by uid and returns null when there is none. The row
     * is converted inside try, before finally closes the cursor.
     */
    public static Waybill getWaybill(long uid, long id) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = instance.getReadableDatabase();
            cursor =
                    db.rawQuery(
                            "SELECT * FROM waybill WHERE id = ? AND consignor_id = ?",
                            new String[]{String.valueOf(id), String.valueOf(uid)}
                    );
            if (cursor.moveToNext()) {
                return toWaybill(cursor);
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return null;
    }

    /**
     * Counts waybills with create_date strictly between from and to, and rejects null bounds
     * before the database is opened. Any other Exception is logged and the method returns 0, so 0
     * means either no rows or a failed query.
     */
    public static int countWaybills(long uid, Date from, Date to) {
        if (from == null || to == null) {
            throw new IllegalArgumentException("");
        }

        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = instance.getReadableDatabase();
            cursor =
                    db.rawQuery(
                            "SELECT COUNT(*) AS count FROM waybill "
                                    + "WHERE consignor_id = ? AND create_date > ? AND create_date < ?",
                            new String[]{Long.toString(uid), String.valueOf(from.getTime()), String.valueOf(to.getTime())}
                    );
            if (cursor.moveToNext()) {
                return cursor.getInt(cursor.getColumnIndex("count"));
            }
        } catch (SQLiteDiskIOException e) {
            Log.e("WaybillDao", e.toString());
        } catch (Exception e) {
            Log.e("WaybillDao", e.toString());
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return 0;
    }

    /**
     * Returns the stored last_sync_time for uid, or 0 when the consignor has no sync row yet. It
     * opens the writable database even though it only reads, and exceptions reach the caller.
     */
    public static long getLastSyncTime(long uid) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try {
            db = instance.getWritableDatabase();
            cursor =
                    db.rawQuery(
                            "SELECT last_sync_time FROM waybill_sync_log WHERE consignor_id = ?",
                            new String[]{String.valueOf(uid)}
                    );
            if (cursor.moveToNext()) {
                Log.v("WaybillDao", "getLastSyncTime is" + cursor.getLong(cursor.getColumnIndex("last_sync_time")));
                return cursor.getLong(cursor.getColumnIndex("last_sync_time"));
            }
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
        return 0;
    }

    /**
     * Upserts the consignor's sync time: an existing row is updated, otherwise a new one is
     * inserted. Errors are logged at verbose level only.
     */
    public static void updateLastSyncTime(long uid, long lastSyncTime) {
        Cursor cursor = null;
        Log.v("WaybillDao", "lastUpdateTime" + lastSyncTime);
        SQLiteDatabase db = null;
        try {
            db = instance.getWritableDatabase();
            cursor = db.rawQuery(
                    "SELECT * FROM waybill_sync_log WHERE consignor_id = ?",
                    new String[]{String.valueOf(uid)}
            );
            // The SELECT cursor is only checked for a first row, and it stays open until finally,
            // after the write.
            if (cursor.moveToNext()) {
                db.execSQL("UPDATE waybill_sync_log SET last_sync_time = ? WHERE consignor_id = ?",
                        new Object[]{lastSyncTime, uid});
            } else {
                db.execSQL("INSERT INTO waybill_sync_log(consignor_id, last_sync_time) VALUES(?, ?)",
                        new Object[]{uid, lastSyncTime});
            }
        } catch (Throwable e) {
            Log.v("WaybillDao", "can not updateLastTime due to : " + e);
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
            if (db != null && db.isOpen()) {
                db.close();
            }
        }
    }

    /**
     * Reads columns by name, so it works with any SELECT * over waybill whatever the column
     * positions. The cursor must already be on a row.
     */
    private static Waybill toWaybill(Cursor cursor) {
        Waybill bill = new Waybill();
        bill.setId((long) cursor.getInt(cursor.getColumnIndex("id")));
        bill.setNumber(cursor.getString(cursor.getColumnIndex("waybill_no")));
        bill.setDriverName(cursor.getString(cursor.getColumnIndex("driver_name")));
        bill.setDriverIdentityNumber(cursor.getString(cursor.getColumnIndex("driver_identity_num")));
        bill.setPlateNumber(cursor.getString(cursor.getColumnIndex("plate_number")));
        bill.setMobile(cursor.getString(cursor.getColumnIndex("mobile")));
        bill.setFromCityId(cursor.getInt(cursor.getColumnIndex("from_city_id")));
        bill.setToCityId(cursor.getInt(cursor.getColumnIndex("to_city_id")));
        bill.setAttachment(cursor.getInt(cursor.getColumnIndex("attachment")));
        bill.setImgFolderUrl(cursor.getString(cursor.getColumnIndex("img_dir")));
        bill.setNote(cursor.getString(cursor.getColumnIndex("note")));
        // Turns the stored milliseconds back into Date objects, matching the getTime() calls in
        // insert and update.
        bill.setCreateDate(new Date(cursor.getLong(cursor.getColumnIndex("create_date"))));
        bill.setUpdateDate(new Date(cursor.getLong(cursor.getColumnIndex("update_date"))));
        return bill;
    }

    /**
     * Removes the row by the bill's id only, with the same logging as deleteWaybillById.
     */
    public static void deleteWaybill(Waybill bill) {
        deleteWaybillById(bill.getId());
    }
}
