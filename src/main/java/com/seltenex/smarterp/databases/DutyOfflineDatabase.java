/*
 * Keeps duty records in a local SQLite table, where each row stores fourteen text fields:
 * coordinates, remarks, location, photo, time, battery, data status, punch action, version,
 * device, last check-in id, offline flag, location status and kms driven. open() must run before
 * the methods that use the db field. insertRecord adds rows, and the read methods map cursor rows
 * into DutyDBModel lists. getonerow, selectPhoto and singledelet each work on whichever single row
 * a LIMIT 1 scan yields. QueryNumEntries and raw get their own readable handle from the helper, so
 * they do not depend on open().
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

import com.seltenex.smarterp.models.DutyDBModel;

import java.util.ArrayList;

public class DutyOfflineDatabase {

	private static final String TAG = DutyOfflineDatabase.class.getSimpleName();

	private static final String DATABASE_NAME = "DutyDB";
	private static final String DATABASE_TABLE = "Dutytbl";

	/**
	 * Raising this value makes SQLiteOpenHelper call onUpgrade, which drops the table and with it
	 * every stored row.
	 */
	private static final int DATABASE_VERSION = 1;

	// database columns and id
	private static final String COLUMN_ID = "_id";
	/**
	 * Column names must stay the same in DATABASE_CREATE, insertRecord and each cursor mapping,
	 * because getColumnIndex looks them up by name.
	 */
	private static final String COLUMN_Latlong = "Latlong";
	private static final String COLUMN_STATUS_REMARKS = "statusRemarks";
	private static final String COLUMN_location_Details = "locationDetails";
	private static final String COLUMN_USER_PHOTO = "userPhoto";
	private static final String COLUMN_TIME = "time";
	private static final String COLUMN_BATTERY_STATUS = "batteryStatus";
	private static final String COLUMN_DATA_STATUS= "dataStatus";
	private static final String COLUMN_PUNCH_ACTION= "punchAction";
	private static final String COLUMN_GET_VERSION_NAME= "versionName";
	private static final String COLUMN_DEVICE_DETAILS= "deviceDetails";
	private static final String COLUMN_LAST_CHECKIN_ID= "lastCheckInId";
	private static final String COLUMN_IS_OFFLINE= "isOffline";
	private static final String COLUMN_LOCATION_STATUS= "locationStatus";
	private static final String COLUMN_KMS_DRIVEN= "kmsDriven";

	// Database creation sql statement
	private static final String DATABASE_CREATE = "create table if not exists "
			+ DATABASE_TABLE + "(" + COLUMN_ID + " integer primary key autoincrement,"
			+ COLUMN_Latlong + " TEXT," + COLUMN_STATUS_REMARKS + " TEXT," +COLUMN_location_Details +" TEXT,"+ COLUMN_USER_PHOTO+ " TEXT,"+ COLUMN_TIME+ " TEXT,"+ COLUMN_BATTERY_STATUS
			+" TEXT,"+ COLUMN_DATA_STATUS +" TEXT,"+COLUMN_PUNCH_ACTION+" TEXT,"+COLUMN_GET_VERSION_NAME +" TEXT,"+COLUMN_DEVICE_DETAILS
			+" TEXT,"+COLUMN_LAST_CHECKIN_ID+" TEXT,"+COLUMN_IS_OFFLINE+" TEXT,"+COLUMN_LOCATION_STATUS+" TEXT,"+COLUMN_KMS_DRIVEN+" TEXT"+");";


	/**
	 * Stays null until open() assigns it, so insertRecord, the row readers and the deletes need
	 * open() to have been called first.
	 */
	private SQLiteDatabase db;

	/**
	 * Built in the constructor but opens nothing there; SQLite opens the file on the first
	 * getWritableDatabase or getReadableDatabase call.
	 */
	private final DatabaseHelper DBHelper;

	public DutyOfflineDatabase(Context ctx) {
		DBHelper = new DatabaseHelper(ctx);
	}

	/**
	 * SQLiteOpenHelper calls onCreate only when the database file is new, and onUpgrade only when
	 * DATABASE_VERSION is higher than the stored version.
	 */
	public static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			try {
				// The "if not exists" clause makes a repeat run harmless, and onUpgrade calls this
				// again right after its drop.
				db.execSQL(DATABASE_CREATE);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			// The drop comes before onCreate, so after a version change the table is rebuilt
			// empty.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}

	/**
	 * Returns this so a caller can chain it, as in new DutyOfflineDatabase(ctx).open().
	 */
	public DutyOfflineDatabase open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		return this;
	}

	/**
	 * Closes the helper's connection, but db still points at it, so the db-based methods need
	 * open() again before further use.
	 */
	public void close() {
		DBHelper.close();
	}

	/**
	 * The parameter order differs from the column order: kmsDriven comes third here but is written
	 * last, so callers must follow this signature and not the table layout.
	 */
	public void insertRecord(String Latlong, String statusRemarks,String kmsDriven,String location_Details
			,String userPhoto,String time,String batteryStatus,String dataStatus,String punchAction,
							 String versionName,String deviceDetails,String lastCheckInId,String isOffline,String locationStatus) {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_Latlong, Latlong);
		cv.put(COLUMN_STATUS_REMARKS, statusRemarks);
		cv.put(COLUMN_location_Details, location_Details);
		cv.put(COLUMN_USER_PHOTO,userPhoto);
		cv.put(COLUMN_TIME, time);
		cv.put(COLUMN_BATTERY_STATUS, batteryStatus);
		cv.put(COLUMN_DATA_STATUS, dataStatus);
		cv.put(COLUMN_PUNCH_ACTION, punchAction);
		cv.put(COLUMN_GET_VERSION_NAME,versionName);
		cv.put(COLUMN_DEVICE_DETAILS,deviceDetails);
		cv.put(COLUMN_LAST_CHECKIN_ID,lastCheckInId);
		cv.put(COLUMN_IS_OFFLINE,isOffline);
		cv.put(COLUMN_LOCATION_STATUS,locationStatus);
		cv.put(COLUMN_KMS_DRIVEN,kmsDriven);                         // insert values into table

		// _id is left out so SQLite assigns it. With AUTOINCREMENT, new ids keep rising and are
		// not reused after rows are deleted. Null arguments are stored as NULL because no column
		// is NOT NULL.
		db.insert(DATABASE_TABLE, null, cv);
	}


	/**
	 * Reads the first row the table scan yields, without the photo or the _id, so the list holds
	 * zero or one item.
	 */
	public ArrayList<DutyDBModel> getonerow() {                                         // Get First Row From Database
		ArrayList<DutyDBModel> dutyDBModels = new ArrayList<>();
		// There is no ORDER BY, so the row returned is whichever the scan reaches first, not one
		// chosen by time or _id.
		String qry = " SELECT * FROM " + DATABASE_TABLE + " LIMIT 1";
		Cursor c = db.rawQuery(qry, null);

		// Because of LIMIT 1 this loop body runs at most once. An empty table skips it and returns
		// an empty list.
		if (c.moveToFirst()) {
			do {

				DutyDBModel dutyDBModel = new DutyDBModel();
				dutyDBModel.setLatlong(c.getString(c.getColumnIndex(COLUMN_Latlong)));
				dutyDBModel.setStatusremarks(c.getString(c.getColumnIndex(COLUMN_STATUS_REMARKS)));
				dutyDBModel.setLocationDetails(c.getString(c.getColumnIndex(COLUMN_location_Details)));
				// The user photo and _id are not mapped here, so those model fields stay unset;
				// selectPhoto supplies the photo.
				dutyDBModel.setTime(c.getString(c.getColumnIndex(COLUMN_TIME)));
				dutyDBModel.set_batteryStatus(c.getString(c.getColumnIndex(COLUMN_BATTERY_STATUS)));
				dutyDBModel.set_dataStatus(c.getString(c.getColumnIndex(COLUMN_DATA_STATUS)));
				dutyDBModel.setPunchaction(c.getString(c.getColumnIndex(COLUMN_PUNCH_ACTION)));
				dutyDBModel.setGetVersionName(c.getString(c.getColumnIndex(COLUMN_GET_VERSION_NAME)));
				dutyDBModel.setDeviceDetails(c.getString(c.getColumnIndex(COLUMN_DEVICE_DETAILS)));
				dutyDBModel.setLastCheckInId(c.getString(c.getColumnIndex(COLUMN_LAST_CHECKIN_ID)));
				dutyDBModel.setIsOffline(c.getString(c.getColumnIndex(COLUMN_IS_OFFLINE)));
				dutyDBModel.setLocationStatus(c.getString(c.getColumnIndex(COLUMN_LOCATION_STATUS)));
				dutyDBModel.setKmsDriven(c.getString(c.getColumnIndex(COLUMN_KMS_DRIVEN)));
				dutyDBModels.add(dutyDBModel);
			} while (c.moveToNext());
		}
		c.close();
		return dutyDBModels;
	}


	public ArrayList<DutyDBModel> selectPhoto() {                                        // Get Photo in First Row From Database
		ArrayList<DutyDBModel> dutyDBModels = new ArrayList<>();
		// Runs the same LIMIT 1 query as getonerow but maps only userPhoto, so every other field
		// of the returned model is unset.
		String qry = "SELECT * FROM " + DATABASE_TABLE + " LIMIT 1";
		Cursor c = db.rawQuery(qry, null);

		if (c.moveToFirst()) {
			do {

				DutyDBModel dutyDBModel = new DutyDBModel();

				dutyDBModel.setBase64imgUserPhoto(c.getString(c.getColumnIndex(COLUMN_USER_PHOTO)));
				dutyDBModels.add(dutyDBModel);
			} while (c.moveToNext());
		}
		c.close();
		return dutyDBModels;
	}

	public void singledelet(){                                                            // Delete The First Row From Database

		// The subquery picks one _id with limit 1, and the outer DELETE removes that row. On an
		// empty table the subquery yields nothing, so no row is deleted.
		db.execSQL("DELETE from "+DATABASE_TABLE + " where "+ COLUMN_ID + " IN (SELECT "+ COLUMN_ID + " from "+ DATABASE_TABLE+" limit 1"+")");

	}

	/**
	 * This is the only reader that maps _id (through setColumnId), so its results are the ones
	 * that can be passed back to getSingleRecord or singleDelete.
	 */
	public ArrayList<DutyDBModel> GetrowAll() {                                          //Get All Row From Database
		ArrayList<DutyDBModel> dutyDBModels = new ArrayList<>();
		String qry = " SELECT * FROM " + DATABASE_TABLE;
		Cursor c = db.rawQuery(qry, null);

		if (c.moveToFirst()) {
			// Uses isAfterLast with an explicit moveToNext at the end of the body, which visits
			// every row just as the do-while readers do.
			while (!c.isAfterLast()) {
				DutyDBModel dutyDBModel = new DutyDBModel();
				// _id is read as text, so callers pass it back as a String id.
				dutyDBModel.setColumnId(c.getString(c.getColumnIndex(COLUMN_ID)));
				dutyDBModel.setLatlong(c.getString(c.getColumnIndex(COLUMN_Latlong)));
				dutyDBModel.setStatusremarks(c.getString(c.getColumnIndex(COLUMN_STATUS_REMARKS)));
				dutyDBModel.setLocationDetails(c.getString(c.getColumnIndex(COLUMN_location_Details)));
				dutyDBModel.setBase64imgUserPhoto(c.getString(c.getColumnIndex(COLUMN_USER_PHOTO)));
				dutyDBModel.setTime(c.getString(c.getColumnIndex(COLUMN_TIME)));
				dutyDBModel.set_batteryStatus(c.getString(c.getColumnIndex(COLUMN_BATTERY_STATUS)));
				dutyDBModel.set_dataStatus(c.getString(c.getColumnIndex(COLUMN_DATA_STATUS)));
				dutyDBModel.setPunchaction(c.getString(c.getColumnIndex(COLUMN_PUNCH_ACTION)));
				dutyDBModel.setGetVersionName(c.getString(c.getColumnIndex(COLUMN_GET_VERSION_NAME)));
				dutyDBModel.setDeviceDetails(c.getString(c.getColumnIndex(COLUMN_DEVICE_DETAILS)));
				dutyDBModel.setLastCheckInId(c.getString(c.getColumnIndex(COLUMN_LAST_CHECKIN_ID)));
				dutyDBModel.setIsOffline(c.getString(c.getColumnIndex(COLUMN_IS_OFFLINE)));
				dutyDBModel.setLocationStatus(c.getString(c.getColumnIndex(COLUMN_LOCATION_STATUS)));
				dutyDBModel.setKmsDriven(c.getString(c.getColumnIndex(COLUMN_KMS_DRIVEN)));
				dutyDBModels.add(dutyDBModel);
				c.moveToNext();
			}
		}
		c.close();
		return dutyDBModels;
	}

	public ArrayList<DutyDBModel> getSingleRecord(String id) {                            // get Single Row Where id is matched
		ArrayList<DutyDBModel> dutyDBModels = new ArrayList<>();
		// The id is bound as a parameter rather than concatenated. Since _id is the primary key,
		// the list holds zero or one model.
		String qry = "SELECT * FROM " + DATABASE_TABLE + " WHERE " + COLUMN_ID + " =?";
		// With a null id, String.valueOf yields the text "null", which matches no integer _id, so
		// the result is an empty list.
		Cursor c = db.rawQuery(qry, new String[]{String.valueOf(id)});

		if (c.moveToFirst()) {
			do {
				DutyDBModel dutyDBModel = new DutyDBModel();
				dutyDBModel.setLatlong(c.getString(c.getColumnIndex(COLUMN_Latlong)));
				dutyDBModel.setStatusremarks(c.getString(c.getColumnIndex(COLUMN_STATUS_REMARKS)));
				dutyDBModel.setLocationDetails(c.getString(c.getColumnIndex(COLUMN_location_Details)));
				dutyDBModel.setBase64imgUserPhoto(c.getString(c.getColumnIndex(COLUMN_USER_PHOTO)));
				dutyDBModel.setTime(c.getString(c.getColumnIndex(COLUMN_TIME)));
				dutyDBModel.set_batteryStatus(c.getString(c.getColumnIndex(COLUMN_BATTERY_STATUS)));
				dutyDBModel.set_dataStatus(c.getString(c.getColumnIndex(COLUMN_DATA_STATUS)));
				dutyDBModel.setPunchaction(c.getString(c.getColumnIndex(COLUMN_PUNCH_ACTION)));
				dutyDBModel.setGetVersionName(c.getString(c.getColumnIndex(COLUMN_GET_VERSION_NAME)));
				dutyDBModel.setDeviceDetails(c.getString(c.getColumnIndex(COLUMN_DEVICE_DETAILS)));
				dutyDBModel.setLastCheckInId(c.getString(c.getColumnIndex(COLUMN_LAST_CHECKIN_ID)));
				dutyDBModel.setIsOffline(c.getString(c.getColumnIndex(COLUMN_IS_OFFLINE)));
				dutyDBModel.setLocationStatus(c.getString(c.getColumnIndex(COLUMN_LOCATION_STATUS)));
				dutyDBModel.setKmsDriven(c.getString(c.getColumnIndex(COLUMN_KMS_DRIVEN)));
				dutyDBModels.add(dutyDBModel);
			} while (c.moveToNext());
		}
		c.close();
		return dutyDBModels;
	}

	public ArrayList<DutyDBModel> getINSingleRecord(String punchAction){                              //Check in Single record where punchAction is matched
		ArrayList<DutyDBModel> dutyDBModels = new ArrayList<>();
		// The match is exact on the stored punchAction text, and several rows can share a value,
		// so the list may hold any number of models.
		String qry = "select * from "+DATABASE_TABLE +" where "+ COLUMN_PUNCH_ACTION +"=? ";
		Cursor c = db.rawQuery(qry, new String[]{punchAction});

		if (c.moveToFirst()) {
			do {
				DutyDBModel dutyDBModel = new DutyDBModel();
				dutyDBModel.setLatlong(c.getString(c.getColumnIndex(COLUMN_Latlong)));
				dutyDBModel.setStatusremarks(c.getString(c.getColumnIndex(COLUMN_STATUS_REMARKS)));
				dutyDBModel.setLocationDetails(c.getString(c.getColumnIndex(COLUMN_location_Details)));
				dutyDBModel.setBase64imgUserPhoto(c.getString(c.getColumnIndex(COLUMN_USER_PHOTO)));
				dutyDBModel.setTime(c.getString(c.getColumnIndex(COLUMN_TIME)));
				dutyDBModel.set_batteryStatus(c.getString(c.getColumnIndex(COLUMN_BATTERY_STATUS)));
				dutyDBModel.set_dataStatus(c.getString(c.getColumnIndex(COLUMN_DATA_STATUS)));
				dutyDBModel.setPunchaction(c.getString(c.getColumnIndex(COLUMN_PUNCH_ACTION)));
				dutyDBModel.setGetVersionName(c.getString(c.getColumnIndex(COLUMN_GET_VERSION_NAME)));
				dutyDBModel.setDeviceDetails(c.getString(c.getColumnIndex(COLUMN_DEVICE_DETAILS)));
				dutyDBModel.setLastCheckInId(c.getString(c.getColumnIndex(COLUMN_LAST_CHECKIN_ID)));
				dutyDBModel.setIsOffline(c.getString(c.getColumnIndex(COLUMN_IS_OFFLINE)));
				dutyDBModel.setLocationStatus(c.getString(c.getColumnIndex(COLUMN_LOCATION_STATUS)));
				dutyDBModel.setKmsDriven(c.getString(c.getColumnIndex(COLUMN_KMS_DRIVEN)));
				dutyDBModels.add(dutyDBModel);
			} while (c.moveToNext());
		}
		c.close();
		return dutyDBModels;
	}

	public long QueryNumEntries(){
		// Gets its own readable handle from the helper, so the count works even when open() has
		// not been called. On an empty table it returns 0.
		SQLiteDatabase db = DBHelper.getReadableDatabase();
		return DatabaseUtils.queryNumEntries(db, DATABASE_TABLE);                //Count Row From table
	}

	public void singleDelete(String id){                                                        // Delete By id
		// The id is bound through the Object array. An id with no matching row deletes nothing and
		// raises no error.
		db.execSQL("DELETE from "+DATABASE_TABLE + " where "+ COLUMN_ID + " =?", new Object[]{id});

	}

	/**
	 * Returns a live cursor over all columns, _id included, from a separate readable handle.
	 * Closing it is left to the caller, since this method never does.
	 */
	public Cursor raw() {
		SQLiteDatabase db = DBHelper.getReadableDatabase();
		return db.rawQuery("SELECT * FROM " + DATABASE_TABLE, new String[]{});
	}


}
