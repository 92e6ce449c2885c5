/*
 * Keeps site visit check-ins in a local SQLite table so they can be held on the device and read
 * back, either one row at a time or the whole table at once. The nested helper creates the table
 * the first time the file is opened and rebuilds it when the version changes. The outer class
 * wraps that helper and a single database handle. open() must run before any method that uses the
 * db field, because that field stays null until then; only QueryNumEntries and raw fetch their own
 * handle from the helper. Rows go in through insertRecord as strings, come out as SiteVisitDBModel
 * lists, and are removed either as the first row of a scan or by _id.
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

import com.seltenex.smarterp.models.SiteVisitDBModel;

import java.util.ArrayList;

public class SiteVisitOfflineDatabase
{
    /**
     * Log tag for the upgrade warning written in DatabaseHelper.onUpgrade.
     */
    private static final String TAG = SiteVisitOfflineDatabase.class.getSimpleName();

    /**
     * File name the helper opens. The table name below is spliced into every SQL string in this
     * class.
     */
    private static final String DATABASE_NAME = "SiteVisitDB";
    private static final String DATABASE_TABLE = "SiteVisit";
    /**
     * Schema version passed to SQLiteOpenHelper; raising it makes onUpgrade drop the table, and
     * every queued row with it.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * Rowid alias filled by autoincrement. getallrow is the only reader that copies it into the
     * model, and getSingleRecord and singleDelete match on it.
     */
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_CHECKIN_TYPE = "checkInType";
    private static final String COLUMN_REASONID = "reasonId";
    private static final String COLUMN_CLIENT_SITE_ID = "clientSiteId";
    private static final String COLUMN_LATLONG = "latLong";
    private static final String COLUMN_checkListQusId = "checkListQusId";
    private static final String COLUMN_checkListRes = "checkListRes";
    private static final String COLUMN_noReason = "noReason";
    private static final String COLUMN_REMARKS = "Remarks";
    private static final String COLUMN_EQUIPMENT = "Equipment";
    private static final String COLUMN_LOCATION_DETAILS = "locationDetails";
    private static final String COLUMN_USER_PHOTO = "userPhoto";
    private static final String COLUMN_Asset_1 = "assetsPhoto1";
    private static final String COLUMN_Asset_2 = "assetsPhoto2";
    private static final String COLUMN_Asset_3 = "assetsPhoto3";
    private static final String COLUMN_Asset_4 = "assetsPhoto4";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_VERSION_NAME = "versionName";
    private static final String COLUMN_BATTERY_STATUS = "batteryStatus";
    private static final String COLUMN_DATA_STATUS = "dataStatus";
    private static final String COLUMN_DEVICE_DETAILS = "deviceDetails";
    private static final String COLUMN_IS_OFFLINE = "isOffline";
    private static final String COLUMN_LOCATION_STATUS = "locationStatus";

    /**
     * Every column except _id is declared without a type, so SQLite gives it no affinity and
     * stores each value as handed in; insertRecord passes Strings, so these columns hold TEXT or
     * NULL. autoincrement stops a deleted row's _id from being reused, so ids keep rising as rows
     * are queued and removed. The "if not exists" clause makes the statement harmless if it runs
     * against a file that already has the table.
     */
    private static final String DATABASE_CREATE =
            "create table if not exists "+DATABASE_TABLE+
                    "("+
                    COLUMN_ID +" integer primary key autoincrement,"+
                    COLUMN_CHECKIN_TYPE +","+
                    COLUMN_REASONID +","+
                    COLUMN_CLIENT_SITE_ID +","+
                    COLUMN_LATLONG +","+
                    COLUMN_checkListQusId +","+
                    COLUMN_checkListRes +","+
                    COLUMN_noReason +","+
                    COLUMN_REMARKS +","+
                    COLUMN_EQUIPMENT +","+
                    COLUMN_LOCATION_DETAILS +","+
                    COLUMN_USER_PHOTO +","+
                    COLUMN_Asset_1 +","+
                    COLUMN_Asset_2 +","+
                    COLUMN_Asset_3 +","+
                    COLUMN_Asset_4 +","+
                    COLUMN_TIME +","+
                    COLUMN_VERSION_NAME +","+
                    COLUMN_BATTERY_STATUS+","+
                    COLUMN_DATA_STATUS +","+
                    COLUMN_DEVICE_DETAILS +","+
                    COLUMN_IS_OFFLINE +","+
                    COLUMN_LOCATION_STATUS +");";

    /**
     * One helper per instance; it owns the connection, and close() releases it.
     */
    private final DatabaseHelper DBHelper;
    /**
     * Null until open() is called. Every read and write below except QueryNumEntries and raw goes
     * through this field, so calling them earlier throws NullPointerException.
     */
    private SQLiteDatabase db;

    public SiteVisitOfflineDatabase(Context ctx)
    {
        // Building the helper does not touch the disk; the file is created or opened on the first
        // getWritableDatabase or getReadableDatabase call.
        DBHelper = new DatabaseHelper(ctx);
    }

    //---deletes the first row of the table---
    public void singledelet ()
    {
        // The subquery picks one _id with LIMIT 1 and no ORDER BY, so the row removed is the first
        // one an unordered scan returns, the same query form selectsingle and selectPhoto use. On
        // an empty table the subquery yields nothing and nothing is deleted.
        String query = "DELETE from " +DATABASE_TABLE+
                " where " +COLUMN_ID +" IN"+ "(SELECT " + COLUMN_ID + " from " + DATABASE_TABLE + " limit 1)";

        // Uses the field handle, so open() must have run first. With no transaction open, SQLite
        // commits the delete as soon as the statement finishes.
        db.execSQL(query);
    }

    /**
     * Static nested helper, so it holds no reference to the outer instance and reads only the
     * static constants.
     */
    public static class DatabaseHelper extends SQLiteOpenHelper
    {
        DatabaseHelper(Context context)
        {
            // A null factory means the default cursor factory is used.
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db)
        {
            try
            {
                // SQLiteOpenHelper calls this only when the file has no schema yet; onUpgrade also
                // calls it after dropping the table.
                db.execSQL(DATABASE_CREATE);
            }
            catch (SQLException e)
            {
                // A failed create is printed and swallowed, so opening still succeeds without the
                // table.
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
        {
            Log.w(TAG, "Upgrading database from version " + oldVersion
                    + " to " + newVersion + ", which will destroy all old data");
            // The drop has to come before onCreate, because the "if not exists" create would
            // otherwise keep the old table in place.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }

    //---opens the database---
    public SiteVisitOfflineDatabase open() throws SQLException
    {
        // getWritableDatabase creates or upgrades the file as needed and throws if it cannot be
        // opened. Returning this lets a caller chain open() onto the constructor call.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---
    public void close()
    {
        // Closes the helper's database. The db field is left pointing at that closed handle, so
        // open() must be called again before further use.
        DBHelper.close();
    }

    //---inserts a site visit record into the database---
    public void
    insertRecord(String checkInType, String reasonId, String clientSiteId, String Latlong,
                 String checkListQusId, String checkListRes, String noReason, String Remarks,
                 String Equipments, String locationDetails, String userPhoto,
                 String asset1, String asset2, String asset3, String asset4,
                 String time, String versionName, String batteryStatus, String dataStatus,
                 String deviceDetails, String isOffline,String locationStatus)
    {
        // Each argument is stored under its matching column, and a null argument is stored as SQL
        // NULL.
        ContentValues initialValues = new ContentValues();
        initialValues.put(COLUMN_CHECKIN_TYPE, checkInType);
        initialValues.put(COLUMN_REASONID, reasonId);
        initialValues.put(COLUMN_CLIENT_SITE_ID, clientSiteId);
        initialValues.put(COLUMN_LATLONG, Latlong);

        initialValues.put(COLUMN_checkListQusId, checkListQusId);
        initialValues.put(COLUMN_checkListRes, checkListRes);
        initialValues.put(COLUMN_noReason, noReason);
        initialValues.put(COLUMN_REMARKS, Remarks);

        initialValues.put(COLUMN_EQUIPMENT, Equipments);
        initialValues.put(COLUMN_LOCATION_DETAILS, locationDetails);
        initialValues.put(COLUMN_USER_PHOTO, userPhoto);
        initialValues.put(COLUMN_Asset_1, asset1);
        initialValues.put(COLUMN_Asset_2, asset2);
        initialValues.put(COLUMN_Asset_3, asset3);
        initialValues.put(COLUMN_Asset_4, asset4);

        initialValues.put(COLUMN_TIME, time);
        initialValues.put(COLUMN_VERSION_NAME, versionName);
        initialValues.put(COLUMN_BATTERY_STATUS, batteryStatus);
        initialValues.put(COLUMN_DATA_STATUS, dataStatus);
        initialValues.put(COLUMN_DEVICE_DETAILS, deviceDetails);
        initialValues.put(COLUMN_IS_OFFLINE, isOffline);
        initialValues.put(COLUMN_LOCATION_STATUS, locationStatus);
        // insert() gives back the new _id, or -1 on failure, and that value is not passed on to
        // the caller. The null nullColumnHack is never needed because the values always name all
        // 22 columns.
        db.insert(DATABASE_TABLE, null, initialValues);
    }

    public ArrayList<SiteVisitDBModel> selectsingle ()
    {
        ArrayList<SiteVisitDBModel> modelArrayList=new ArrayList<>();
        // LIMIT 1 makes the do-while run at most once, so the list holds zero or one model; an
        // empty list means the table is empty.
        String selectQuery =  "SELECT * FROM " + DATABASE_TABLE + " LIMIT 1";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            do {

                SiteVisitDBModel model=new SiteVisitDBModel();
                // Neither _id nor the four asset photo columns are copied here; selectPhoto reads
                // the asset photos with the same LIMIT 1 query.
                model.setCheckintype(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_TYPE)));
                model.setReasonId(cursor.getString(cursor.getColumnIndex(COLUMN_REASONID)));
                model.setClientSiteId(cursor.getString(cursor.getColumnIndex(COLUMN_CLIENT_SITE_ID)));
                model.setmLatLong(cursor.getString(cursor.getColumnIndex(COLUMN_LATLONG)));

                model.setCheckListQusId(cursor.getString(cursor.getColumnIndex(COLUMN_checkListQusId)));
                model.setCheckListRes(cursor.getString(cursor.getColumnIndex(COLUMN_checkListRes)));
                model.setNoReason(cursor.getString(cursor.getColumnIndex(COLUMN_noReason)));
                model.setEtRemarks(cursor.getString(cursor.getColumnIndex(COLUMN_REMARKS)));

                model.setEquipment(cursor.getString(cursor.getColumnIndex(COLUMN_EQUIPMENT)));
                model.setLocationDetails(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_DETAILS)));
                model.setBase64imgUserPhoto(cursor.getString(cursor.getColumnIndex(COLUMN_USER_PHOTO)));

                model.setTime(cursor.getString(cursor.getColumnIndex(COLUMN_TIME)));
                model.setGetVersionName(cursor.getString(cursor.getColumnIndex(COLUMN_VERSION_NAME)));
                model.setBatteryStatus(cursor.getString(cursor.getColumnIndex(COLUMN_BATTERY_STATUS)));
                model.setDataStatus(cursor.getString(cursor.getColumnIndex(COLUMN_DATA_STATUS)));
                model.setDeviceDetails(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_DETAILS)));
                model.setIsOffline(cursor.getString(cursor.getColumnIndex(COLUMN_IS_OFFLINE)));
                model.setLocationStatus(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_STATUS)));
                modelArrayList.add(model);
            } while (cursor.moveToNext());
        }
        // Closing the cursor here leaves the models as the only result.
        cursor.close();
        return modelArrayList;
    }


    public ArrayList<SiteVisitDBModel> getSingleRecord (String id)
    {
        ArrayList<SiteVisitDBModel> modelArrayList=new ArrayList<>();
        // The id is bound as a parameter. _id has integer affinity, so a text argument such as "7"
        // is compared as the number 7. A null id becomes the text "null" through String.valueOf
        // and matches nothing. Because _id is unique, the list holds zero or one model.
        String selectSingle = " SELECT * FROM " + DATABASE_TABLE +" WHERE "+COLUMN_ID + " = ?";
        Cursor cursor = db.rawQuery(selectSingle, new String[]{String.valueOf(id)});
        if (cursor.moveToFirst())
        {
            do {

                SiteVisitDBModel model=new SiteVisitDBModel();
                // Unlike selectsingle, this method also copies all four asset photos, but it still
                // does not copy _id.
                model.setCheckintype(cursor.getString(cursor.getColumnIndex(COLUMN_CHECKIN_TYPE)));
                model.setReasonId(cursor.getString(cursor.getColumnIndex(COLUMN_REASONID)));
                model.setClientSiteId(cursor.getString(cursor.getColumnIndex(COLUMN_CLIENT_SITE_ID)));
                model.setmLatLong(cursor.getString(cursor.getColumnIndex(COLUMN_LATLONG)));

                model.setCheckListQusId(cursor.getString(cursor.getColumnIndex(COLUMN_checkListQusId)));
                model.setCheckListRes(cursor.getString(cursor.getColumnIndex(COLUMN_checkListRes)));
                model.setNoReason(cursor.getString(cursor.getColumnIndex(COLUMN_noReason)));
                model.setEtRemarks(cursor.getString(cursor.getColumnIndex(COLUMN_REMARKS)));

                model.setEquipment(cursor.getString(cursor.getColumnIndex(COLUMN_EQUIPMENT)));
                model.setLocationDetails(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_DETAILS)));

                model.setBase64imgUserPhoto(cursor.getString(cursor.getColumnIndex(COLUMN_USER_PHOTO)));
                model.setBase64imgAsset1(cursor.getString(cursor.getColumnIndex(COLUMN_Asset_1)));
                model.setBase64imgAsset2(cursor.getString(cursor.getColumnIndex(COLUMN_Asset_2)));
                model.setBase64imgAsset3(cursor.getString(cursor.getColumnIndex(COLUMN_Asset_3)));
                model.setBase64imgAsset4(cursor.getString(cursor.getColumnIndex(COLUMN_Asset_4)));

                model.setTime(cursor.getString(cursor.getColumnIndex(COLUMN_TIME)));
                model.setGetVersionName(cursor.getString(cursor.getColumnIndex(COLUMN_VERSION_NAME)));
                model.setBatteryStatus(cursor.getString(cursor.getColumnIndex(COLUMN_BATTERY_STATUS)));
                model.setDataStatus(cursor.getString(cursor.getColumnIndex(COLUMN_DATA_STATUS)));
                model.setDeviceDetails(cursor.getString(cursor.getColumnIndex(COLUMN_DEVICE_DETAILS)));
                model.setIsOffline(cursor.getString(cursor.getColumnIndex(COLUMN_IS_OFFLINE)));
                model.setLocationStatus(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_STATUS)));
                modelArrayList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelArrayList;
    }

    public ArrayList<SiteVisitDBModel> selectPhoto()
    {
        // Fetches whole rows but keeps only the four asset photo columns, so the result is at most
        // one model with every other field unset.
        String selectQuery =  "SELECT * FROM " + DATABASE_TABLE + " LIMIT 1" ;
        ArrayList<SiteVisitDBModel> modelArrayList=new ArrayList<>();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do {
                SiteVisitDBModel dbModel=new SiteVisitDBModel();

                dbModel.setBase64imgAsset1(c.getString(c.getColumnIndex(COLUMN_Asset_1)));
                dbModel.setBase64imgAsset2(c.getString(c.getColumnIndex(COLUMN_Asset_2)));
                dbModel.setBase64imgAsset3(c.getString(c.getColumnIndex(COLUMN_Asset_3)));
                dbModel.setBase64imgAsset4(c.getString(c.getColumnIndex(COLUMN_Asset_4)));
                modelArrayList.add(dbModel);
            } while (c.moveToNext());
        }
        c.close();
        return modelArrayList;
    }

    public ArrayList<SiteVisitDBModel> getallrow() {
        // Reads every row, including the user photo and all asset photo columns, into one list in
        // scan order.
        String selectQuery =  "SELECT * FROM " + DATABASE_TABLE ;
        ArrayList<SiteVisitDBModel> modelArrayList=new ArrayList<>();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst())
        {
            do {
                SiteVisitDBModel dbModel=new SiteVisitDBModel();

                // This is the only reader that fills in the row id, which is the value
                // getSingleRecord and singleDelete take.
                dbModel.setColumnId(c.getString(c.getColumnIndex(COLUMN_ID)));
                dbModel.setCheckintype(c.getString(c.getColumnIndex(COLUMN_CHECKIN_TYPE)));
                dbModel.setReasonId(c.getString(c.getColumnIndex(COLUMN_REASONID)));

                dbModel.setClientSiteId(c.getString(c.getColumnIndex(COLUMN_CLIENT_SITE_ID)));
                dbModel.setmLatLong(c.getString(c.getColumnIndex(COLUMN_LATLONG)));
                dbModel.setCheckListQusId(c.getString(c.getColumnIndex(COLUMN_checkListQusId)));
                dbModel.setCheckListRes(c.getString(c.getColumnIndex(COLUMN_checkListRes)));
                dbModel.setNoReason(c.getString(c.getColumnIndex(COLUMN_noReason)));

                dbModel.setEtRemarks(c.getString(c.getColumnIndex(COLUMN_REMARKS)));
                dbModel.setEquipment(c.getString(c.getColumnIndex(COLUMN_EQUIPMENT)));
                dbModel.setLocationDetails(c.getString(c.getColumnIndex(COLUMN_LOCATION_DETAILS)));

                dbModel.setBase64imgUserPhoto(c.getString(c.getColumnIndex(COLUMN_USER_PHOTO)));
                dbModel.setBase64imgAsset1(c.getString(c.getColumnIndex(COLUMN_Asset_1)));
                dbModel.setBase64imgAsset2(c.getString(c.getColumnIndex(COLUMN_Asset_2)));
                dbModel.setBase64imgAsset3(c.getString(c.getColumnIndex(COLUMN_Asset_3)));
                dbModel.setBase64imgAsset4(c.getString(c.getColumnIndex(COLUMN_Asset_4)));

                dbModel.setTime(c.getString(c.getColumnIndex(COLUMN_TIME)));
                dbModel.setGetVersionName(c.getString(c.getColumnIndex(COLUMN_VERSION_NAME)));

                dbModel.setBatteryStatus(c.getString(c.getColumnIndex(COLUMN_BATTERY_STATUS)));
                dbModel.setDataStatus(c.getString(c.getColumnIndex(COLUMN_DATA_STATUS)));
                dbModel.setDeviceDetails(c.getString(c.getColumnIndex(COLUMN_DEVICE_DETAILS)));

                dbModel.setIsOffline(c.getString(c.getColumnIndex(COLUMN_IS_OFFLINE)));
                dbModel.setLocationStatus(c.getString(c.getColumnIndex(COLUMN_LOCATION_STATUS)));
                modelArrayList.add(dbModel);
            } while (c.moveToNext());
        }
        c.close();
        return modelArrayList;
    }

    public long QueryNumEntries()
    {
        // Takes its own handle from the helper instead of the field, so this method works even
        // before open(); the local name shadows the field. DatabaseUtils.queryNumEntries runs a
        // COUNT(*) on the table.
        SQLiteDatabase db = DBHelper.getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, DATABASE_TABLE);
    }

    public void singleDelete (String id)
    {
        // Deletes the row whose _id matches. The id is bound as text and compared as a number, and
        // an id that matches no row deletes nothing without raising an error.
        db.execSQL("DELETE from " +DATABASE_TABLE+
                " where " +COLUMN_ID +" = ?", new Object[]{String.valueOf(id)});
    }

    public Cursor raw () {
        // Returns an open cursor over every row, and the caller owns it and must close it. Like
        // QueryNumEntries, it gets its handle from the helper rather than from open().
        SQLiteDatabase db = DBHelper.getReadableDatabase();
        return db.rawQuery("SELECT * FROM " + DATABASE_TABLE, new String[]{});
    }
}
