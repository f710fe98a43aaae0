package com.ralvonia.smartess.indian.railway.inquiry.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

/**
 * The saved PNR history, in PnrHistoryDbHelper's table.
 */
public class PnrDatabase {

    private static final String TABLE_NAME = "tn_pnr_history";

    private final PnrHistoryDbHelper helper;

    public PnrDatabase(Context context) {
        helper = new PnrHistoryDbHelper(this, context);
    }

    /** Every saved row; the caller closes the cursor. */
    public Cursor getAllEntries() {
        return helper.getReadableDatabase().rawQuery("SELECT * FROM " + TABLE_NAME, null);
    }

    /** How many rows hold value in column, which must be one of the table's own columns. */
    public int countRecords(String value, String column) {
        return (int) DatabaseUtils.queryNumEntries(helper.getReadableDatabase(), TABLE_NAME,
                column + " = ?", new String[]{value});
    }

    public void insertPnr(String pnr, String trainNumber, String trainName, String dateOfJourney) {
        ContentValues values = new ContentValues();
        values.put("_id", pnr);
        values.put("train_number", trainNumber);
        values.put("train_name", trainName);
        values.put("date_of_journey", dateOfJourney);
        helper.getWritableDatabase().insert(TABLE_NAME, null, values);
    }

    public void deletePnr(String pnr) {
        helper.getWritableDatabase().delete(TABLE_NAME, "_id = ?", new String[]{pnr});
    }

    public void clearAll() {
        helper.getWritableDatabase().delete(TABLE_NAME, null, null);
    }
}
