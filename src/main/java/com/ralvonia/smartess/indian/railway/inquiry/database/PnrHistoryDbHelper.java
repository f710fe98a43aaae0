/*
 * SQLite open helper for a version-1 database file that holds one PNR history table. The table is
 * keyed by a text _id and has three more text columns for train number, train name and journey
 * date. A failure while creating the table is logged instead of thrown, and an upgrade changes
 * nothing.
 */
package com.ralvonia.smartess.indian.railway.inquiry.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class PnrHistoryDbHelper extends SQLiteOpenHelper {

    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "flexi_pnr_history_db";

    private static final String TABLE_NAME = "tn_pnr_history";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_TRAIN_NUMBER = "train_number";
    private static final String COLUMN_TRAIN_NAME = "train_name";
    private static final String COLUMN_JOURNEY_DATE = "date_of_journey";

    /**
     * Every column, the key included, is VARCHAR(255). SQLite does not enforce that length, so
     * longer text is still stored.
     */
    private static final String CREATE_TABLE_SQL = "CREATE TABLE " + TABLE_NAME + " ( "
            + COLUMN_ID + " VARCHAR(255) PRIMARY KEY, "
            + COLUMN_TRAIN_NUMBER + " VARCHAR(255), "
            + COLUMN_TRAIN_NAME + " VARCHAR(255), "
            + COLUMN_JOURNEY_DATE + " VARCHAR(255)"
            + ");";
    final PnrDatabase pnrEntry;

    public PnrHistoryDbHelper(PnrDatabase pnrEntry, Context context) {
        // A null cursor factory selects the default cursor. The version passed here decides when
        // onUpgrade is called.
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.pnrEntry = pnrEntry;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {

        // This runs only when the database file is first created. A failure is logged and
        // swallowed, which leaves a database without the table.
        try {
            sqLiteDatabase.execSQL(PnrHistoryDbHelper.CREATE_TABLE_SQL);
        } catch (SQLiteException e) {
            Log.i("Error in creating table", "" + e);
        }

    }


    /**
     * Empty, so raising DATABASE_VERSION would open the existing file with its table unchanged.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {


    }
}
