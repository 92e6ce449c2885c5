/*
 * Queues visitor entries in a local SQLite table and reads them back as VisitorDBModel lists,
 * either the first row of an unordered scan or the whole table. The nested helper creates the
 * table the first time the file is opened and drops and recreates it when the version changes.
 * open() must run before singledelet, insertRecord and the three readers, because they use the db
 * field that open() sets. QueryNumEntries fetches and closes its own handle. There is no delete by
 * id, so rows leave the table only through singledelet.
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

import com.seltenex.smarterp.models.VisitorDBModel;

import java.util.ArrayList;

public class VisitorOfflineDatabase
{
    /**
     * Log tag for the upgrade warning written by the helper.
     */
    private static final String TAG = VisitorOfflineDatabase.class.getSimpleName();

    private static final String DATABASE_NAME = "VisitorDB";
    private static final String DATABASE_TABLE = "Visitortbl";
    /**
     * Raising this version makes onUpgrade drop the table and lose every queued visitor.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_CLIENT_SITE_ID = "clientSiteId";
    private static final String COLUMN_NAME = "Name";
    private static final String COLUMN_ADDRESS = "Address";
    private static final String COLUMN_MOBILE_NO = "mobileNo";
    private static final String COLUMN_WHOM_TO_MEET = "whomToMeet";

    private static final String COLUMN_FLAT_NO = "flatNo";
    private static final String COLUMN_REMARKS = "remarks";
    private static final String COLUMN_USER_IMAGE = "userImage";
    private static final String COLUMN_TIME = "time";
    private static final String COLUMN_IDPROOF1_IMG = "idProof1Img";
    private static final String COLUMN_IDPROOF2_IMG = "idProof2Img";
    private static final String COLUMN_IS_OFFLINE = "isOffline";
    private static final String COLUMN_LOCATION_STATUS = "locationStatus";

    /**
     * Columns other than _id are untyped, so they have no affinity and keep the Strings that
     * insertRecord passes as TEXT or NULL. autoincrement stops _id from being reused after
     * singledelet removes a row.
     */
    private static final String DATABASE_CREATE =
            "create table if not exists "+DATABASE_TABLE+
                    "("+
                    COLUMN_ID +" integer primary key autoincrement,"+
                    COLUMN_CLIENT_SITE_ID +","+
                    COLUMN_NAME +","+
                    COLUMN_ADDRESS +","+
                    COLUMN_MOBILE_NO +","+
                    COLUMN_WHOM_TO_MEET +","+
                    COLUMN_FLAT_NO +","+
                    COLUMN_REMARKS +","+
                    COLUMN_USER_IMAGE +","+
                    COLUMN_TIME +","+
                    COLUMN_IDPROOF1_IMG +","+
                    COLUMN_IDPROOF2_IMG +","+
                    COLUMN_IS_OFFLINE +","+
                    COLUMN_LOCATION_STATUS +");";

    private final DatabaseHelper DBHelper;
    /**
     * Stays null until open(); any method that uses it throws NullPointerException if called
     * earlier.
     */
    private SQLiteDatabase db;

    public VisitorOfflineDatabase(Context ctx)
    {
        // Creating the helper does not open the file; that happens on the first
        // getWritableDatabase or getReadableDatabase call.
        DBHelper = new DatabaseHelper(ctx);
    }

    //---deletes the first row of the table---
    public void singledelet ()
    {
        // With no ORDER BY, the subquery takes the first _id of an unordered scan, the same query
        // form getSinglerow and selectPhoto use. On an empty table nothing is deleted.
        String query = "DELETE from " +DATABASE_TABLE+
                " where " +COLUMN_ID +" IN "+ "(SELECT " + COLUMN_ID + " from " + DATABASE_TABLE + " limit 1)";
        db.execSQL(query);
    }

    public static class DatabaseHelper extends SQLiteOpenHelper
    {
        DatabaseHelper(Context context)
        {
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
            // The drop must come first, because the "if not exists" create would otherwise keep
            // the old table.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }
    }

    //---opens the database---
    public VisitorOfflineDatabase open() throws SQLException
    {
        // Creates or upgrades the file on first call and throws if the file cannot be opened.
        // Returning this lets callers chain open() after the constructor.
        db = DBHelper.getWritableDatabase();
        return this;
    }

    //---closes the database---
    public void close()
    {
        // Leaves the db field pointing at the closed handle, so open() must run again before
        // reuse.
        DBHelper.close();
    }

    //---inserts a visitor record into the database---
    public void
    insertRecord(String clientSiteId, String visitorName, String visitorAdd, String visitorMobileNo,
                 String whomToMeet, String flatNo, String remarks, String userImage,
                 String time, String idProof1Img, String idProof2Img, String isOffline,String locationStatus)
    {
        // Each argument is stored under its matching column, and a null argument becomes SQL NULL.
        ContentValues initialValues = new ContentValues();
        initialValues.put(COLUMN_CLIENT_SITE_ID, clientSiteId);
        initialValues.put(COLUMN_NAME, visitorName);
        initialValues.put(COLUMN_ADDRESS, visitorAdd);
        initialValues.put(COLUMN_MOBILE_NO, visitorMobileNo);

        initialValues.put(COLUMN_WHOM_TO_MEET, whomToMeet);
        initialValues.put(COLUMN_FLAT_NO, flatNo);
        initialValues.put(COLUMN_REMARKS, remarks);
        initialValues.put(COLUMN_USER_IMAGE, userImage);

        initialValues.put(COLUMN_TIME, time);
        initialValues.put(COLUMN_IDPROOF1_IMG, idProof1Img);
        initialValues.put(COLUMN_IDPROOF2_IMG, idProof2Img);
        initialValues.put(COLUMN_IS_OFFLINE, isOffline);
        initialValues.put(COLUMN_LOCATION_STATUS, locationStatus);
        // The new row id, or -1 on failure, is not passed back to the caller.
        db.insert(DATABASE_TABLE, null, initialValues);
    }

    public ArrayList<VisitorDBModel> getSinglerow ()
    {
        // LIMIT 1 means the list holds zero or one model. The two id proof images are left out
        // here and come from selectPhoto instead.
        String selectSingle = " SELECT * FROM " + DATABASE_TABLE + " LIMIT 1";
        ArrayList<VisitorDBModel> modelArrayList=new ArrayList<>();
        Cursor cursor = db.rawQuery(selectSingle, null);
        if (cursor.moveToFirst())
        {
            do {
                VisitorDBModel model=new VisitorDBModel();
                model.setClientSiteId(cursor.getString(cursor.getColumnIndex(COLUMN_CLIENT_SITE_ID)));
                model.setVisitername(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                model.setVisiteradd(cursor.getString(cursor.getColumnIndex(COLUMN_ADDRESS)));
                model.setMobilenum(cursor.getString(cursor.getColumnIndex(COLUMN_MOBILE_NO)));
                model.setWhomtomeet(cursor.getString(cursor.getColumnIndex(COLUMN_WHOM_TO_MEET)));
                model.setFlatno(cursor.getString(cursor.getColumnIndex(COLUMN_FLAT_NO)));
                model.setRemarks(cursor.getString(cursor.getColumnIndex(COLUMN_REMARKS)));
                model.setUserImage(cursor.getString(cursor.getColumnIndex(COLUMN_USER_IMAGE)));
                model.setTime(cursor.getString(cursor.getColumnIndex(COLUMN_TIME)));
                model.setIsOffline(cursor.getString(cursor.getColumnIndex(COLUMN_IS_OFFLINE)));
                model.setLocationStatus(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_STATUS)));
                modelArrayList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelArrayList;
    }

    public ArrayList<VisitorDBModel> selectPhoto()
    {
        ArrayList<VisitorDBModel> modelArrayList = new ArrayList<>();
        // Uses the same LIMIT 1 query as getSinglerow but copies only the two id proof image
        // columns, so the model's other fields stay unset.
        String selectQuery = "SELECT * FROM " + DATABASE_TABLE + " LIMIT 1";
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            do {
                VisitorDBModel model = new VisitorDBModel();
                model.setIdProof1(cursor.getString(cursor.getColumnIndex(COLUMN_IDPROOF1_IMG)));
                model.setIdProof2(cursor.getString(cursor.getColumnIndex(COLUMN_IDPROOF2_IMG)));
                modelArrayList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelArrayList;
    }

    public ArrayList<VisitorDBModel> getallData()
    {
        // Reads every row, including all image columns. _id is never copied, so these models carry
        // no row id.
        String selectQuery = " SELECT * FROM " + DATABASE_TABLE;
        ArrayList<VisitorDBModel> modelArrayList = new ArrayList<>();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst())
        {
            do {
                VisitorDBModel visitorDBModel = new VisitorDBModel();
                visitorDBModel.setClientSiteId(cursor.getString(cursor.getColumnIndex(COLUMN_CLIENT_SITE_ID)));
                visitorDBModel.setVisitername(cursor.getString(cursor.getColumnIndex(COLUMN_NAME)));
                visitorDBModel.setVisiteradd(cursor.getString(cursor.getColumnIndex(COLUMN_ADDRESS)));
                visitorDBModel.setMobilenum(cursor.getString(cursor.getColumnIndex(COLUMN_MOBILE_NO)));
                visitorDBModel.setWhomtomeet(cursor.getString(cursor.getColumnIndex(COLUMN_WHOM_TO_MEET)));
                visitorDBModel.setFlatno(cursor.getString(cursor.getColumnIndex(COLUMN_FLAT_NO)));
                visitorDBModel.setRemarks(cursor.getString(cursor.getColumnIndex(COLUMN_REMARKS)));
                visitorDBModel.setUserImage(cursor.getString(cursor.getColumnIndex(COLUMN_USER_IMAGE)));
                visitorDBModel.setTime(cursor.getString(cursor.getColumnIndex(COLUMN_TIME)));
                visitorDBModel.setIdProof1(cursor.getString(cursor.getColumnIndex(COLUMN_IDPROOF1_IMG)));
                visitorDBModel.setIdProof2(cursor.getString(cursor.getColumnIndex(COLUMN_IDPROOF2_IMG)));
                visitorDBModel.setIsOffline(cursor.getString(cursor.getColumnIndex(COLUMN_IS_OFFLINE)));
                visitorDBModel.setLocationStatus(cursor.getString(cursor.getColumnIndex(COLUMN_LOCATION_STATUS)));
                modelArrayList.add(visitorDBModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return modelArrayList;
    }

    public long QueryNumEntries()
    {
        // Takes a handle from the helper instead of the field, counts the rows with COUNT(*), then
        // closes that handle before returning the count.
        SQLiteDatabase db = DBHelper.getReadableDatabase();
        long noOfEntry = DatabaseUtils.queryNumEntries(db, DATABASE_TABLE);
        db.close();
        return noOfEntry;
    }

}
