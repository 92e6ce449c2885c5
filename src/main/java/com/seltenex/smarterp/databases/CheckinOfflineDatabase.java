/*
 * Keeps a local SQLite queue of check-in records in its own database file, CheckinDB, with the
 * same text columns as the automatic queue plus a userPhoto column. After construction, open()
 * must run to set the db field that insertRecord, the readers and both delete methods use;
 * QueryNumEntries and raw get a readable database from the helper instead. getonerow returns the
 * first row without its photo, and selectPhoto runs the same LIMIT 1 query but keeps only the
 * photo. A caller that needs both therefore makes two reads before removing the row with
 * singledelet.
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

public class CheckinOfflineDatabase {
    // Table Name
    public static final String DATABASE_TABLE = "Checkintbl";

    // Table columns
    private static final String COLUMN_ID = "_id";
    /**
     * These names are shared by DATABASE_CREATE, insertRecord and the cursor reads. Renaming one
     * changes all three, but an existing database file keeps the old column until onUpgrade
     * recreates the table.
     */
    private static final String COLUMN_LATLONG = "Latlong";
    private static final String COLUMN_ADDRESS = "address";
    private static final String COLUMN_STATUS_REMARKS = "statusRemarks";
    private static final String COLUMN_LOCATION_DETAILS = "locationDetails";
    /**
     * Stored as text like every other column, and read only by selectPhoto, getAllrow and
     * getSingleRecord; getonerow skips it.
     */
    private static final String COLUMN_base64imgUserPhoto = "userPhoto";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_BATTERY_STATUS = "batteryStatus";
    private static final String COLUMN_DATA_STATUS = "dataStatus";
    private static final String COLUMN_PUNCH_ACTION = "punchAction";
    private static final String COLUMN_GET_VERSION_NAME = "versionName";
    private static final String COLUMN_DEVICE_DETAILS = "deviceDetails";
    private static final String COLUMN_IS_OFFLINE = "isOffline";
    private static final String COLUMN_LOCATION_STATUS = "locationStatus";

    // Database Information
    private static final String DATABASE_NAME = "CheckinDB";

    // database version
    private static final int DATABASE_VERSION = 1;

    // Creating table query
    private static final String DATABASE_CREATE = "create table if not exists " + DATABASE_TABLE + "(" + COLUMN_ID +
            " integer primary key autoincrement,"

            + COLUMN_LATLONG + " VARCHAR," + COLUMN_ADDRESS + " VARCHAR," + COLUMN_STATUS_REMARKS + " VARCHAR," +
            COLUMN_LOCATION_DETAILS + " VARCHAR," + COLUMN_base64imgUserPhoto + " VARCHAR," + COLUMN_TIME + " VARCHAR,"
            + COLUMN_BATTERY_STATUS +" VARCHAR," + COLUMN_DATA_STATUS + " VARCHAR," +
            COLUMN_PUNCH_ACTION + " VARCHAR," + COLUMN_GET_VERSION_NAME + " VARCHAR," + COLUMN_DEVICE_DETAILS + " VARCHAR,"
            + COLUMN_IS_OFFLINE + " VARCHAR,"
            + COLUMN_LOCATION_STATUS + " VARCHAR"
            + ");";


    /**
     * One helper per instance; the database file is opened lazily by the first get...Database call
     * and stays cached until close().
     */
    private final DatabaseHelper DBHelper;
    /**
     * Null until open() runs; every method except QueryNumEntries and raw dereferences it, so
     * calling them earlier throws NullPointerException.
     */
    private SQLiteDatabase db;


    public CheckinOfflineDatabase(Context ctx) {
        DBHelper = new DatabaseHelper(ctx);
    }



    /**
     * Static so the nested static DatabaseHelper can use it in its log message.
     */
    private static final String TAG = CheckinOfflineDatabase.class.getSimpleName();

    /**
     * Separate from the automatic queue's helper because it uses its own file name, CheckinDB.
     * onCreate runs when that file is first made, and onUpgrade runs when DATABASE_VERSION exceeds
     * the stored version.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context){
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {
                // A failure here is printed and swallowed, so the open still completes and records
                // the version; the missing table only shows up in later queries.
                db.execSQL(DATABASE_CREATE);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // Bumping DATABASE_VERSION therefore empties the queue; for example, moving from 1 to
            // 2 drops Checintbl's rows by dropping and recreating the table.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }
    /**
     * Returns this for chaining; getWritableDatabase signals an unopenable file with an
     * SQLException subclass.
     */
    public CheckinOfflineDatabase open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Closes the helper's connections, including the one held in db, so a Cursor still held
        // from raw cannot be read afterwards.
        DBHelper.close();
    }

    /**
     * Arguments map to columns in the same order, base64imgUserPhoto being the fifth; null
     * arguments store SQL NULL, and AUTOINCREMENT keeps _id values from being reused after
     * deletes.
     */
    public void insertRecord(String Latlong, String address, String statusRemarks, String locationDetails,
                             String base64imgUserPhoto, String time, String batteryStatus, String dataStatus, String punchAction,
                             String versionName, String deviceDetails, String isOffline, String locationStatus) {
        ContentValues contentValues = new ContentValues();

        contentValues.put(COLUMN_LATLONG, Latlong);
        contentValues.put(COLUMN_ADDRESS, address);
        contentValues.put(COLUMN_STATUS_REMARKS, statusRemarks);
        contentValues.put(COLUMN_LOCATION_DETAILS, locationDetails);
        contentValues.put(COLUMN_base64imgUserPhoto, base64imgUserPhoto);
        contentValues.put(COLUMN_TIME, time);
        contentValues.put(COLUMN_BATTERY_STATUS, batteryStatus);
        contentValues.put(COLUMN_DATA_STATUS, dataStatus);
        contentValues.put(COLUMN_PUNCH_ACTION, punchAction);
        contentValues.put(COLUMN_GET_VERSION_NAME, versionName);
        contentValues.put(COLUMN_DEVICE_DETAILS, deviceDetails);
        contentValues.put(COLUMN_IS_OFFLINE, isOffline);
        contentValues.put(COLUMN_LOCATION_STATUS, locationStatus);
        // db.insert returns -1 on failure rather than throwing, and that value is dropped here, so
        // the caller gets no sign of a failed insert.
        db.insert(DATABASE_TABLE, null, contentValues);
    }

    /**
     * Returns zero or one record from an unordered LIMIT 1, without the photo and without _id, so
     * this row is removed with singledelet rather than by id.
     */
    public ArrayList<CheckinDBModel> getonerow(){
        ArrayList<CheckinDBModel> checkinList = new ArrayList<CheckinDBModel>();
        String sql= " SELECT * FROM "+DATABASE_TABLE+" LIMIT 1" ;

        Cursor cs = db.rawQuery(sql,null);
        // An empty table makes moveToFirst return false, so the loop body never runs and an empty
        // list comes back.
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
     * Runs the same LIMIT 1 query as getonerow but fills only the photo; every other field of the
     * record stays at CheckinDBModel's defaults. With no ORDER BY, both methods name the same row
     * only as far as SQLite scans the table in the same order each time.
     */
    public ArrayList<CheckinDBModel> selectPhoto(){
        ArrayList<CheckinDBModel> checkinList = new ArrayList<CheckinDBModel>();
        String sql= "SELECT * FROM "+DATABASE_TABLE+" LIMIT 1" ;

        Cursor cs = db.rawQuery(sql,null);
        if (cs.moveToFirst()) {
            do {
                CheckinDBModel checkin=new CheckinDBModel();
                checkin.setbase64imgUserPhoto(cs.getString(cs.getColumnIndex(COLUMN_base64imgUserPhoto)));
                checkinList.add(checkin);
            } while (cs.moveToNext());
        }
        cs.close();
        return checkinList;
    }

    public void singledelet(){
        // The subquery selects one _id with an unordered LIMIT 1, and the DELETE removes that row;
        // on an empty table nothing is deleted.
        db.execSQL("DELETE from " + DATABASE_TABLE + " where " + COLUMN_ID + " IN (SELECT "+
                COLUMN_ID+ " from " +DATABASE_TABLE +" limit 1)");
    }

    /**
     * The only reader here that fills every field, including _id as text and the photo, so the
     * whole table and all its photos are held in memory at once. A row with _id 12 gives columnId
     * "12", which singleDelete("12") matches because SQLite converts the text when comparing it
     * with the integer key.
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
                checkin.setbase64imgUserPhoto(cs.getString(cs.getColumnIndex(COLUMN_base64imgUserPhoto)));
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
     * _id is the primary key, so the list is empty or holds one record. That record includes the
     * photo but not columnId.
     */
    public ArrayList<CheckinDBModel> getSingleRecord(String Id){
        ArrayList<CheckinDBModel> checkinList = new ArrayList<CheckinDBModel>();
        String sql= " SELECT * FROM "+DATABASE_TABLE+" WHERE "+COLUMN_ID+" =?" ;

        // a null id leaves the parameter unbound, which matches no row
        Cursor cs = db.rawQuery(sql, Id == null ? null : new String[] {Id});
        // moveToFirst fails on an empty result, which leaves the list empty.
        if (cs.moveToFirst()) {
            do {
                CheckinDBModel checkin=new CheckinDBModel();
                checkin.setLatlong(cs.getString(cs.getColumnIndex(COLUMN_LATLONG)));
                checkin.setaddress(cs.getString(cs.getColumnIndex(COLUMN_ADDRESS)));
                checkin.setStatusremarks(cs.getString(cs.getColumnIndex(COLUMN_STATUS_REMARKS)));
                checkin.setlocationDetails(cs.getString(cs.getColumnIndex(COLUMN_LOCATION_DETAILS)));
                checkin.setbase64imgUserPhoto(cs.getString(cs.getColumnIndex(COLUMN_base64imgUserPhoto)));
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
        cs.close();
        return checkinList;
    }


    public long QueryNumEntries(){
        // Counts rows with SELECT COUNT(*) on the helper's readable database; when open() has
        // already run, that is the same connection.
        return DatabaseUtils.queryNumEntries(DBHelper.getReadableDatabase(), DATABASE_TABLE);
    }

    public void singleDelete(String Id) {
        // The id is bound rather than concatenated into the SQL, and an id with no row deletes
        // nothing.
        db.execSQL("DELETE from " + DATABASE_TABLE + " where " + COLUMN_ID + " =?", new Object[] {Id});
    }

    public Cursor raw() {
        SQLiteDatabase dbs = DBHelper.getReadableDatabase();
        // The caller receives a live cursor over every column, including userPhoto, and must close
        // it before close() is called on this object.
        return dbs.rawQuery("SELECT * FROM " + DATABASE_TABLE, new String[] {});
    }
}
