/*
 * Keeps a local SQLite queue of automatic check-in records in its own database file, each row
 * being text fields plus an autoincrement _id. A caller builds it with a Context and calls open()
 * to store the writable database in the db field. insertRecord appends rows, and getonerow,
 * getSingleRecord, getAllrow, singledelet and singleDelete read or remove them, all through that
 * field, so they need open() first. QueryNumEntries and raw ask the helper for a readable database
 * themselves. close() shuts the helper and with it the connection open() returned.
 */
package com.seltenex.smarterp.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.seltenex.smarterp.models.CheckinDBModel;

import java.util.ArrayList;

public class AutoCheckinOfflineDatabase {
    // Table Name
    public static final String DATABASE_TABLE = "AutoCheckintbl";

    // Table columns
    private static final String COLUMN_ID = "_id";
    /**
     * These names are shared by DATABASE_CREATE, insertRecord and every cursor read. Renaming one
     * here changes all three, but an existing database file keeps its old column until onUpgrade
     * rebuilds the table.
     */
    private static final String COLUMN_LATLONG = "Latlong";
    private static final String COLUMN_ADDRESS = "address";
    private static final String COLUMN_STATUS_REMARKS = "statusRemarks";
    private static final String COLUMN_LOCATION_DETAILS = "locationDetails";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_BATTERY_STATUS = "batteryStatus";
    private static final String COLUMN_DATA_STATUS = "dataStatus";
    private static final String COLUMN_PUNCH_ACTION = "punchAction";
    private static final String COLUMN_GET_VERSION_NAME = "versionName";
    private static final String COLUMN_DEVICE_DETAILS = "deviceDetails";
    private static final String COLUMN_IS_OFFLINE = "isOffline";
    private static final String COLUMN_LOCATION_STATUS = "locationStatus";

    // Database Information
    private static final String DATABASE_NAME = "AutoCheckinDB";

    // database version
    private static final int DATABASE_VERSION = 1;

    // Creating table query
    private static final String DATABASE_CREATE = "create table if not exists " + DATABASE_TABLE + "(" + COLUMN_ID +
            " integer primary key autoincrement,"

            + COLUMN_LATLONG + " VARCHAR," + COLUMN_ADDRESS + " VARCHAR," + COLUMN_STATUS_REMARKS + " VARCHAR," +
            COLUMN_LOCATION_DETAILS + " VARCHAR," + COLUMN_TIME + " VARCHAR," + COLUMN_BATTERY_STATUS +" VARCHAR," +
            COLUMN_DATA_STATUS + " VARCHAR," + COLUMN_PUNCH_ACTION + " VARCHAR," + COLUMN_GET_VERSION_NAME + " VARCHAR," +
            COLUMN_DEVICE_DETAILS + " VARCHAR,"
            + COLUMN_IS_OFFLINE + " VARCHAR,"
            + COLUMN_LOCATION_STATUS + " VARCHAR"
            + ");";


    /**
     * One helper per instance; it opens the file lazily on the first getWritableDatabase or
     * getReadableDatabase call and keeps the connection until close().
     */
    private final DatabaseHelper DBHelper;
    /**
     * Null until open() runs; every method except QueryNumEntries and raw dereferences it, so
     * calling them earlier throws NullPointerException.
     */
    private SQLiteDatabase db;


    public AutoCheckinOfflineDatabase(Context ctx) {
        DBHelper = new DatabaseHelper(ctx);
    }



    /**
     * Static so the nested static DatabaseHelper can log under the outer class name.
     */
    private static final String TAG = AutoCheckinOfflineDatabase.class.getSimpleName();

    /**
     * SQLiteOpenHelper calls onCreate only when the AutoCheckinDB file does not exist yet, and
     * onUpgrade when its stored version is below DATABASE_VERSION. Both run on the first
     * get...Database call, not in this constructor.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context){
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // An SQLException here is printed and swallowed, so opening still succeeds and the
                // version is recorded; a missing table shows up only when a later query runs.
                db.execSQL(DATABASE_CREATE);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // Raising DATABASE_VERSION therefore discards every queued row; for example, going
            // from 1 to 2 drops AutoCheckintbl and recreates it empty.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }
    /**
     * Returns this so construction, open() and a call can chain; a file that cannot be opened for
     * writing surfaces as an SQLException subclass.
     */
    public AutoCheckinOfflineDatabase open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closes the connections the helper opened, including the one held in db and the one
        // QueryNumEntries or raw used, so a Cursor from raw must be finished before this.
        DBHelper.close();
    }

    /**
     * Each argument goes to the column listed in the same position, and a null argument stores SQL
     * NULL. _id is assigned by SQLite, and because of AUTOINCREMENT it is never reused after a
     * delete.
     */
    public void insertRecord(String Latlong, String address, String statusRemarks, String locationDetails, String time,
                             String batteryStatus, String dataStatus, String punchAction, String versionName, String deviceDetails,
                             String isOffline, String locationStatus) {
        ContentValues contentValues = new ContentValues();

        contentValues.put(COLUMN_LATLONG, Latlong);
        contentValues.put(COLUMN_ADDRESS, address);
        contentValues.put(COLUMN_STATUS_REMARKS, statusRemarks);
        contentValues.put(COLUMN_LOCATION_DETAILS, locationDetails);
        contentValues.put(COLUMN_TIME, time);
        contentValues.put(COLUMN_BATTERY_STATUS, batteryStatus);
        contentValues.put(COLUMN_DATA_STATUS, dataStatus);
        contentValues.put(COLUMN_PUNCH_ACTION, punchAction);
        contentValues.put(COLUMN_GET_VERSION_NAME, versionName);
        contentValues.put(COLUMN_DEVICE_DETAILS, deviceDetails);
        contentValues.put(COLUMN_IS_OFFLINE, isOffline);
        contentValues.put(COLUMN_LOCATION_STATUS, locationStatus);
        // db.insert reports failure by returning -1 instead of throwing; that result is not passed
        // back, so callers cannot tell whether the row was queued.
        db.insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * Because _id is the primary key, the list holds at most one record, and it is empty when no
     * row has that id. The record's columnId is not filled in here.
     */
    public ArrayList<CheckinDBModel> getSingleRecord(String Id){
        ArrayList<CheckinDBModel> checkinList = new ArrayList<CheckinDBModel>();
        String sql= "SELECT * FROM "+DATABASE_TABLE+" WHERE "+COLUMN_ID+" =?" ;

        // a null id leaves the parameter unbound, which matches no row
        Cursor cs = db.rawQuery(sql, Id == null ? null : new String[] {Id});
        // moveToFirst returns false on an empty result, which skips the do-while and leaves the
        // list empty.
        if (cs.moveToFirst()) {
            do {
                CheckinDBModel checkin=new CheckinDBModel();
                // Columns are found by name rather than position, so the column order in
                // DATABASE_CREATE does not matter to these reads.
                checkin.setLatlong(cs.getString(cs.getColumnIndex(COLUMN_LATLONG)));
                checkin.setaddress(cs.getString(cs.getColumnIndex(COLUMN_ADDRESS)));
                checkin.setStatusremarks(cs.getString(cs.getColumnIndex(COLUMN_STATUS_REMARKS)));
                checkin.setlocationDetails(cs.getString(cs.getColumnIndex(COLUMN_LOCATION_DETAILS)));
                checkin.settime(cs.getString(cs.getColumnIndex(COLUMN_TIME)));
                checkin.set_batteryStatus(cs.getString(cs.getColumnIndex(COLUMN_BATTERY_STATUS)));
                checkin.set_dataStatus(cs.getString(cs.getColumnIndex(COLUMN_DATA_STATUS)));
                checkin.setpunchaction(cs.getString(cs.getColumnIndex(COLUMN_PUNCH_ACTION)));
                checkin.setGetVersionName(cs.getString(cs.getColumnIndex(COLUMN_GET_VERSION_NAME)));
                checkin.setdeviceDetails(cs.getString(cs.getColumnIndex(COLUMN_DEVICE_DETAILS)));
                checkin.setIsOffline(cs.getString(cs.getColumnIndex(COLUMN_IS_OFFLINE)));
                checkin.setLocationStatus(cs.getString(cs.getColumnIndex(COLUMN_LOCATION_STATUS)));
                checkinList.add(checkin);
            }while(cs.moveToNext());
        }
        // The list is fully built before the cursor closes, so the returned records stay usable
        // afterwards.
        cs.close();
        return checkinList;
    }

    /**
     * LIMIT 1 without ORDER BY returns whichever row SQLite scans first, giving a list of zero or
     * one element. Like getSingleRecord it leaves columnId unset, so this row is removed with
     * singledelet rather than singleDelete.
     */
    public ArrayList<CheckinDBModel> getonerow(){
        ArrayList<CheckinDBModel> checkinList = new ArrayList<CheckinDBModel>();
        String sql= " SELECT * FROM "+DATABASE_TABLE+" LIMIT 1" ;

        Cursor cs = db.rawQuery(sql,null);
        if (cs.moveToFirst()) {
            do {
                CheckinDBModel checkin=new CheckinDBModel();
                checkin.setLatlong(cs.getString(cs.getColumnIndex(COLUMN_LATLONG)));
                checkin.setaddress(cs.getString(cs.getColumnIndex(COLUMN_ADDRESS)));
                checkin.setStatusremarks(cs.getString(cs.getColumnIndex(COLUMN_STATUS_REMARKS)));
                checkin.setlocationDetails(cs.getString(cs.getColumnIndex(COLUMN_LOCATION_DETAILS)));
                checkin.settime(cs.getString(cs.getColumnIndex(COLUMN_TIME)));
                checkin.set_batteryStatus(cs.getString(cs.getColumnIndex(COLUMN_BATTERY_STATUS)));
                checkin.set_dataStatus(cs.getString(cs.getColumnIndex(COLUMN_DATA_STATUS)));
                checkin.setpunchaction(cs.getString(cs.getColumnIndex(COLUMN_PUNCH_ACTION)));
                checkin.setGetVersionName(cs.getString(cs.getColumnIndex(COLUMN_GET_VERSION_NAME)));
                checkin.setdeviceDetails(cs.getString(cs.getColumnIndex(COLUMN_DEVICE_DETAILS)));
                checkin.setIsOffline(cs.getString(cs.getColumnIndex(COLUMN_IS_OFFLINE)));
                checkin.setLocationStatus(cs.getString(cs.getColumnIndex(COLUMN_LOCATION_STATUS)));
                checkinList.add(checkin);
            } while (cs.moveToNext());
        }
        cs.close();
        return checkinList;
    }

    /**
     * The subquery picks one _id with the same unordered LIMIT 1 as getonerow, and the outer
     * DELETE removes that row; on an empty table the subquery is empty and nothing is deleted.
     */
    public void singledelet(){
        db.execSQL("DELETE from " + DATABASE_TABLE + " where " + COLUMN_ID + " IN (SELECT "+
                COLUMN_ID+ " from " +DATABASE_TABLE +" limit 1)");
    }

    /**
     * Loads every row into memory and, unlike the other readers, also copies _id as a string so
     * each record can be handed back to singleDelete or getSingleRecord. For example, a row with
     * _id 7 yields columnId "7", and singleDelete("7") matches it because SQLite converts the text
     * to a number when comparing it with the integer column.
     */
    public ArrayList<CheckinDBModel> getAllrow(){
        ArrayList<CheckinDBModel> checkinList = new ArrayList<CheckinDBModel>();
        String sql= " SELECT * FROM "+DATABASE_TABLE ;

        Cursor cs = db.rawQuery(sql,null);
        if (cs.moveToFirst()) {
            do {
                CheckinDBModel checkin=new CheckinDBModel();
                checkin.setColumnId(cs.getString(cs.getColumnIndex(COLUMN_ID)));
                checkin.setLatlong(cs.getString(cs.getColumnIndex(COLUMN_LATLONG)));
                checkin.setaddress(cs.getString(cs.getColumnIndex(COLUMN_ADDRESS)));
                checkin.setStatusremarks(cs.getString(cs.getColumnIndex(COLUMN_STATUS_REMARKS)));
                checkin.setlocationDetails(cs.getString(cs.getColumnIndex(COLUMN_LOCATION_DETAILS)));
                checkin.settime(cs.getString(cs.getColumnIndex(COLUMN_TIME)));
                checkin.set_batteryStatus(cs.getString(cs.getColumnIndex(COLUMN_BATTERY_STATUS)));
                checkin.set_dataStatus(cs.getString(cs.getColumnIndex(COLUMN_DATA_STATUS)));
                checkin.setpunchaction(cs.getString(cs.getColumnIndex(COLUMN_PUNCH_ACTION)));
                checkin.setGetVersionName(cs.getString(cs.getColumnIndex(COLUMN_GET_VERSION_NAME)));
                checkin.setdeviceDetails(cs.getString(cs.getColumnIndex(COLUMN_DEVICE_DETAILS)));
                checkin.setIsOffline(cs.getString(cs.getColumnIndex(COLUMN_IS_OFFLINE)));
                checkin.setLocationStatus(cs.getString(cs.getColumnIndex(COLUMN_LOCATION_STATUS)));
                checkinList.add(checkin);
            } while (cs.moveToNext());
        }
        cs.close();
        return checkinList;
    }

    public long QueryNumEntries(){
        // Runs SELECT COUNT(*) on the helper's readable database, which is the already open
        // connection when open() has run, so this also works before open().
        return DatabaseUtils.queryNumEntries(DBHelper.getReadableDatabase(), DATABASE_TABLE);
    }

    public void singleDelete(String Id) {
        // Id is bound as a parameter rather than concatenated into the SQL; an id with no matching
        // row deletes nothing.
        db.execSQL("DELETE from " + DATABASE_TABLE + " where " + COLUMN_ID + " =?", new Object[] {Id});
    }

    public Cursor raw() {
        SQLiteDatabase dbs = DBHelper.getReadableDatabase();
        // Returns a live cursor positioned before the first row; the caller owns it and must close
        // it. The empty array means there are no bind arguments.
        return dbs.rawQuery("SELECT * FROM " + DATABASE_TABLE, new String[] {});
    }
}
