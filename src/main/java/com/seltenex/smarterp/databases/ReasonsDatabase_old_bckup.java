/*
 * Caches reason and question lists in two tables of a local SQLite file, created together by the
 * nested SQLiteOpenHelper. Callers must call open() before any insert, query or delete, because
 * only open() sets the db field those methods use. Inserts append rows without checking for
 * duplicates. Each delete method empties one table and restarts its _id counter, and the two
 * getters read rows back into model lists.
 */
package com.seltenex.smarterp.databases;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.seltenex.smarterp.models.Questions;
import com.seltenex.smarterp.models.Reasons;

import java.util.ArrayList;

public class ReasonsDatabase_old_bckup {

	private static final String COLUMN_REASON_NAME = "ReasonName";

	private static final String COLUMN_REASON_ID = "ReasonId";
	private static final String COLUMN_QUESTION_ID = "QuestionId";
	private static final String COLUMN_QUESTION_NAME = "QuestionName";

	private static final String COLUMN_ID = "_id";

	private static final String TAG = "DBAdapter";

	private static final String DATABASE_NAME = "tblReasonsQuestionsDB";
	private static final String DATABASE_TABLE = "tblReasonsQuestions";
	private static final String DATABASE_TABLE_QUESTIONS = "tblQuestions";

	private static final int DATABASE_VERSION = 1;

	/**
	 * AUTOINCREMENT makes SQLite track the highest _id in SQLITE_SEQUENCE, which the delete
	 * methods clear.
	 */
	private static final String DATABASE_CREATE = "create table if not exists "
			+ DATABASE_TABLE
			+ "("
			+ COLUMN_ID
			+ " integer primary key autoincrement, "
			+ COLUMN_REASON_ID
			+ " VARCHAR not Null,"
			+ COLUMN_REASON_NAME
			+ " VARCHAR not Null"
			+ ");";

	private static final String DATABASE_CREATE_QUESTIONS = "create table if not exists "
			+ DATABASE_TABLE_QUESTIONS
			+ "("
			+ COLUMN_ID
			+ " integer primary key autoincrement, "
			+ COLUMN_QUESTION_ID
			+ " VARCHAR not Null,"
			+ COLUMN_QUESTION_NAME + " VARCHAR not Null" + ");";

	private final DatabaseHelper DBHelper;
	private SQLiteDatabase db;

	public ReasonsDatabase_old_bckup(Context ctx) {
		DBHelper = new DatabaseHelper(ctx);
	}

	public static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// A failure is only printed; if the first statement fails, the second table is not
			// attempted.
			try {
				db.execSQL(DATABASE_CREATE);
				db.execSQL(DATABASE_CREATE_QUESTIONS);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			Log.w(TAG, "Upgrading database from version " + oldVersion + " to "
					+ newVersion + ", which will destroy all old data");
			// Only the reasons table is dropped; onCreate recreates it, and "if not exists" leaves
			// tblQuestions and its rows as they were.
			db.execSQL("DROP TABLE IF EXISTS " + DATABASE_TABLE);
			onCreate(db);
		}
	}

	public ReasonsDatabase_old_bckup open() throws SQLException {
		db = DBHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		DBHelper.close();
	}

	public void insertRecord(ArrayList<Reasons> results) {

		// One ContentValues is reused; each pass overwrites both keys, so every insert carries
		// just the current item's values.
		ContentValues initialValues = new ContentValues();

		for (Reasons reason : results) {
			initialValues.put(COLUMN_REASON_ID, reason.getReasonId());
			initialValues.put(COLUMN_REASON_NAME, reason.getReasonName());

			// The result is ignored, so a row with a null id or name fails the not-null constraint
			// and is left out while the loop goes on.
			db.insert(DATABASE_TABLE, null, initialValues);
		}

	}

	public void insertRecord_questions(ArrayList<Questions> results) {

		ContentValues initialValues = new ContentValues();

		for (Questions question : results) {
			initialValues.put(COLUMN_QUESTION_ID, question.getQuestionId());
			initialValues.put(COLUMN_QUESTION_NAME, question.getQuestionName());

			db.insert(DATABASE_TABLE_QUESTIONS, null, initialValues);
		}

	}

	public ArrayList<Reasons> getAllReasons() {

		ArrayList<Reasons> reasonData = new ArrayList<Reasons>();

		// SQLite column names are case-insensitive, so reasonId matches ReasonId; DISTINCT folds
		// repeated pairs, e.g. two rows ("1","Late") give one entry.
		String sql = "SELECT DISTINCT reasonId , reasonName"
				+ " FROM " + DATABASE_TABLE;
		Cursor mCursor = db.rawQuery(sql, null);

		// On an empty table moveToFirst is false and an empty list is returned.
		if (mCursor.moveToFirst()) {
			do {
				Reasons result = new Reasons();

				result.setReasonId(mCursor.getString(0));
				result.setReasonName(mCursor.getString(1));
				reasonData.add(result);
			} while (mCursor.moveToNext());
		}
		mCursor.close();
		return reasonData;
	}

	public ArrayList<Questions> getRecordFrom() {
		ArrayList<Questions> questions = new ArrayList<Questions>();
		final String MY_QUERY = "SELECT * FROM " + DATABASE_TABLE_QUESTIONS;
		Cursor cur = db.rawQuery(MY_QUERY, null);
		if (cur.moveToFirst()) {
			do {
				Questions question = new Questions();
				// SELECT * puts _id at index 0, so indexes 1 and 2 are QuestionId and QuestionName
				// in table order.
				question.setQuestionId(cur.getString(1));
				question.setQuestionName(cur.getString(2));

				questions.add(question);

			} while (cur.moveToNext());
		}
		cur.close();
		return questions;

	}

	public void deleteAllRecords() {
		// Removing this table's SQLITE_SEQUENCE row makes the next insert start again at _id 1.
		db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[] { DATABASE_TABLE });
		db.delete(DATABASE_TABLE, null, null);
	}

	public void deleteAllRecords1() {
		db.delete("SQLITE_SEQUENCE", "NAME = ?", new String[] { DATABASE_TABLE_QUESTIONS });
		db.delete(DATABASE_TABLE_QUESTIONS, null, null);
	}

}
