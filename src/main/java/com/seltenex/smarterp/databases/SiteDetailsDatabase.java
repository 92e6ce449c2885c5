/*
 * Stores site records (id, name, address, zone, fulfilment date) in one SQLite table and reads
 * them back as SiteDetails lists. The nested SQLiteOpenHelper creates the table on first use.
 * open() must run before insertRecord, the getters, deleteAllRecords and getFulfilmentDate, since
 * they use the db field it sets, while QueryNumEntries gets its own handle from the helper.
 * getFulfilmentDate reports whether any stored site has a fulfilment date at or before a given
 * date.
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

import com.seltenex.smarterp.models.SiteDetails;

import java.util.ArrayList;

public class SiteDetailsDatabase {

    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_SITE_ID = "siteId";
    private static final String COLUMN_SITE_NAME = "siteName";
    private static final String COLUMN_SITE_ADDRESS = "siteAddress";
    private static final String COLUMN_FULFILMENT_DATE = "fulfilment_date";
    private static final String COLUMN_SITE_ZONE = "siteZone";
    private static final String TAG = "SiteDetailsDB";
    private static final String DATABASE_NAME = "SiteDetailsdb";
    private static final String DATABASE_TABLE = "SiteDetailstbl";
    private static final int DATABASE_VERSION = 1;
    /**
     * Only siteId is declared not null; the other columns accept nulls.
     */
    private static final String DATABASE_CREATE = "create table if not exists " + DATABASE_TABLE + "(" + COLUMN_ID
            + " integer primary key autoincrement, " + COLUMN_SITE_ID + " VARCHAR not Null," + COLUMN_SITE_NAME
            + " VARCHAR," + COLUMN_FULFILMENT_DATE + " VARCHAR," + COLUMN_SITE_ADDRESS + " VARCHAR," + COLUMN_SITE_ZONE + " VARCHAR" + ");";
    private final SiteDetailsDatabase.DatabaseHelper DBHelper;
    private SQLiteDatabase db;

    public SiteDetailsDatabase(Context ctx) {
        DBHelper = new DatabaseHelper(ctx);
    }

    public SiteDetailsDatabase open() throws SQLException {
        db = DBHelper.getWritableDatabase();
        return this;
    }

    /**
     * Returns null until open() has been called.
     */
    public SQLiteDatabase getDb() throws SQLException {
        return db;
    }

    public long QueryNumEntries() {
        // Works without open(): the helper opens or reuses its database, and queryNumEntries
        // counts the table's rows.
        SQLiteDatabase db = DBHelper.getReadableDatabase();
        return DatabaseUtils.queryNumEntries(db, DATABASE_TABLE);
    }

    /**
     * Closes the helper's database, which is the same handle open() stored in db.
     */
    public void close() {
        DBHelper.close();
    }

    public void insertRecord(ArrayList<SiteDetails> sites) {

        try {
            // One ContentValues is reused; every key is overwritten on each pass, so no values
            // carry over between sites.
            ContentValues initialValues = new ContentValues();

            for (SiteDetails site : sites) {

                initialValues.put(COLUMN_SITE_ID, site.getSiteId());
                initialValues.put(COLUMN_SITE_NAME, site.getSiteName());
                initialValues.put(COLUMN_FULFILMENT_DATE, site.getFulfilmentDate());
                initialValues.put(COLUMN_SITE_ADDRESS, site.getSiteAddress());
                initialValues.put(COLUMN_SITE_ZONE, site.getSiteZone());

                // A site with a null id fails the not-null constraint; insert returns -1 and the
                // loop continues. Anything thrown instead, such as when open() was not called, is
                // printed and ends the loop, while rows already inserted stay.
                db.insert(DATABASE_TABLE, null, initialValues);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ArrayList<SiteDetails> getAllRecords() {

        ArrayList<SiteDetails> siteDetailsList = new ArrayList<SiteDetails>();
        String selectQuery = "SELECT  * FROM " + DATABASE_TABLE;
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                SiteDetails siteDetails = new SiteDetails();
                // Columns are found by name, so the table's column order does not affect the
                // mapping.
                siteDetails.setSiteId(c.getString(c.getColumnIndex(COLUMN_SITE_ID)));
                siteDetails.setSiteName(c.getString(c.getColumnIndex(COLUMN_SITE_NAME)));
                siteDetails.setFulfilmentDate(c.getString(c.getColumnIndex(COLUMN_FULFILMENT_DATE)));
                siteDetails.setSiteAddress(c.getString(c.getColumnIndex(COLUMN_SITE_ADDRESS)));
                siteDetails.setSiteZone(c.getString(c.getColumnIndex(COLUMN_SITE_ZONE)));

                siteDetailsList.add(siteDetails);
            } while (c.moveToNext());
        }
        c.close();
        return siteDetailsList;
    }

    /**
     * Runs the same query and mapping as getAllRecords, returning every row.
     */
    public ArrayList<SiteDetails> getSites() {
        ArrayList<SiteDetails> siteDetailsList = new ArrayList<SiteDetails>();
        String selectQuery = "SELECT * FROM " + DATABASE_TABLE;
        Cursor c = db.rawQuery(selectQuery, null);

        if (c.moveToFirst()) {
            do {
                SiteDetails siteDetails = new SiteDetails();
                siteDetails.setSiteId(c.getString(c.getColumnIndex(COLUMN_SITE_ID)));
                siteDetails.setSiteName(c.getString(c.getColumnIndex(COLUMN_SITE_NAME)));
                siteDetails.setFulfilmentDate(c.getString(c.getColumnIndex(COLUMN_FULFILMENT_DATE)));
                siteDetails.setSiteAddress(c.getString(c.getColumnIndex(COLUMN_SITE_ADDRESS)));
                siteDetails.setSiteZone(c.getString(c.getColumnIndex(COLUMN_SITE_ZONE)));
                siteDetailsList.add(siteDetails);
            } while (c.moveToNext());
        }
        c.close();
        return siteDetailsList;
    }

    public void deleteAllRecords() {
        // Clearing the SQLITE_SEQUENCE row resets the AUTOINCREMENT counter, so new rows start
        // again at _id 1.
        db.delete("SQLITE_SEQUENCE", "NAME = ?",
                new String[] { DATABASE_TABLE });
        db.delete(DATABASE_TABLE, null, null);
    }

    public boolean getFulfilmentDate(String currentDate) {
        // The comparison is on text, so it follows date order only when stored and given dates
        // share one fixed-width, largest-unit-first format; e.g. "9" sorts after "10". Rows with a
        // NULL date never match.
        String selectQuery = "SELECT * FROM " + DATABASE_TABLE + " WHERE " + COLUMN_FULFILMENT_DATE + "<= ?";
        // Bound as text; a null date is compared as the text "null"
        Cursor c = db.rawQuery(selectQuery, new String[] { String.valueOf(currentDate) });
        // True when at least one site's date is at or before currentDate; an empty table gives
        // false.
        boolean due = c.getCount() > 0;
        c.close();
        return due;
    }

    public static class DatabaseHelper extends SQLiteOpenHelper {
        DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);

        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            try {

                db.execSQL(DATABASE_CREATE);

            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
                    + newVersion + ", which will destroy all old data");
            // All site rows are lost; onCreate then recreates the table empty.
            db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
            onCreate(db);
        }

    }

}
