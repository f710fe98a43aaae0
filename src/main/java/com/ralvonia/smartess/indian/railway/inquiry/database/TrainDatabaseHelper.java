/*
 * Keeps a prebuilt train and station database in the app's files directory and reads display lists
 * from it. The constructor reads the app's version code and then calls prepareDatabase. That check
 * reads the file's version from db_information. If the file is missing, unreadable or older than
 * the app, the bundled asset of the same name is copied over it. getAllTrains and getAllStations
 * open the file directly, turn every row into one display string and close it again. Copy errors
 * are shown as a short toast instead of being thrown.
 */
package com.ralvonia.smartess.indian.railway.inquiry.database;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class TrainDatabaseHelper extends SQLiteOpenHelper {


    private final Context context;
    /**
     * Used as the file name under databasePath, as the asset name that is copied from, and as the
     * name given to the superclass.
     */
    static String DATABASE_NAME = "all_trains_data";
    String databasePath;
    SQLiteDatabase database;
    /**
     * Version read from db_information, left at 0 when the table has no rows.
     */
    public int storedVersion;
    public int appVersionCode;
    String errorMessage;
    int schemaVersion;


    private final ArrayList cachedRows = new ArrayList();

    String pnrNumber,trainText,journeyDate,stationText,stationCode;


    public TrainDatabaseHelper(Context context) {


        super(context, DATABASE_NAME, null, 1);
        this.context = context;

        // If the package lookup fails, appVersionCode stays 0. Any stored version of 0 or more
        // then passes the check.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The trailing slash lets the file name be appended directly.
        databasePath = context.getFilesDir().getPath().toString() + "/";
        // Runs in the constructor, so the file is checked and, if needed, copied before any list
        // method is used.
        prepareDatabase();
    }


    public void showToast(String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();

    }

    /**
     * Returns true only when the file opens read-only, its db_information table can be queried,
     * and its stored version is at least appVersionCode. Any exception, such as a missing file or
     * table, gives false.
     */
    private boolean isDatabaseValid() {

        try {
            SQLiteDatabase checkDB = SQLiteDatabase.openDatabase(databasePath + DATABASE_NAME, null, SQLiteDatabase.OPEN_READONLY);
            if (checkDB != null) {
                storedVersion = 0;
                Cursor cursor1 = checkDB.rawQuery("Select dbver from db_information", null);
                // If several rows exist, the last row's dbver is the one kept.
                if (cursor1.moveToFirst()) {
                    do {

                        storedVersion = cursor1.getInt(cursor1.getColumnIndex("dbver"));

                    } while (cursor1.moveToNext());
                }
                cursor1.close();
                checkDB.close();

                // Example: with app version 12, a stored version of 11 deletes the file and
                // returns false, while 12 or 13 keeps it and returns true.
                if (appVersionCode > storedVersion) {
                    context.deleteDatabase(databasePath + DATABASE_NAME);
                    return false;
                }
                return true;
            } else {
                try {
                    context.deleteDatabase(databasePath + DATABASE_NAME);
                } catch (Exception ex) {
                }
                return false;
            }
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * Builds an array sized by the cursor's row count. Each train_data row becomes the number and
     * name joined by space, newline, space, so "101" and "Coast Mail" give "101 \n Coast Mail".
     */
    public String[] getAllTrains() {


        openDatabase();
        Cursor trainCodes = database.rawQuery("SELECT * FROM train_data", null);
        String allTrainsList[] = new String[trainCodes.getCount()];
        int itemCount = 0;

        if (trainCodes.moveToFirst()) {
            do {

                String trainNumber = trainCodes.getString(trainCodes.getColumnIndex("train_no"));
                String trainName = trainCodes.getString(trainCodes.getColumnIndex("train_name"));

                allTrainsList[itemCount] = trainNumber + " \n " + trainName;
                itemCount++;
            }

            while (trainCodes.moveToNext());
        }
        trainCodes.close();
        // close() shuts both the direct handle and the superclass's handle, so each list call
        // opens the file again.
        close();
        return allTrainsList;
    }


    /**
     * Same pattern for station_data: each row becomes "name - code", so "Central" with code "CTL"
     * gives "Central - CTL".
     */
    public String[] getAllStations() {
        openDatabase();
        Cursor stationData = database.rawQuery("SELECT train_station_name,train_station_code FROM station_data", null);

        String allStations[] = new String[stationData.getCount()];
        int stationCount = 0;

        if (stationData.moveToFirst()) {

            do {
                String name = stationData.getString(stationData.getColumnIndex("train_station_name"));
                String code = stationData.getString(stationData.getColumnIndex("train_station_code"));
                allStations[stationCount] = name + " - " + code;
                stationCount++;
            } while (stationData.moveToNext());

        }

        stationData.close();
        close();
        return allStations;
    }

    /**
     * The asset is copied only when the check fails. getReadableDatabase runs first, and because
     * onCreate is empty it creates no tables.
     */
    public void prepareDatabase() {


        boolean isValid;
        isValid = isDatabaseValid();

        if (!isValid) {
            this.getReadableDatabase();
            try {
                copyDatabaseFromAssets();
            } catch (Exception ex) {

                // A failed copy is not rethrown. The message is kept in errorMessage and shown as
                // a toast, and construction still finishes.
                errorMessage = ex.toString();
                showToast(errorMessage);

            }
        }
    }


    /**
     * Creates nothing; the tables queried here come only from the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Closes the handle from openDatabase as well as the one the superclass manages.
     */
    @Override
    public synchronized void close() {

        if (database != null)
            database.close();

        super.close();

    }

    /**
     * Streams the asset in 1024-byte chunks, replacing any file already at that path. The loop
     * ends when read returns 0 or -1.
     */
    public void copyDatabaseFromAssets() throws IOException {

        InputStream myinput = context.getAssets().open(DATABASE_NAME);
        String outputfilename = databasePath + DATABASE_NAME;
        OutputStream myoutput = new FileOutputStream(outputfilename);
        byte[] buffer = new byte[1024];
        int length;

        while ((length = myinput.read(buffer)) > 0) {

            myoutput.write(buffer, 0, length);
        }

        myoutput.flush();
        myoutput.close();
        myinput.close();

    }

    /**
     * Opens read-write and creates the file if it is absent. Without the copied asset, the queries
     * above then fail because their tables do not exist.
     */
    public void openDatabase() {

        database = SQLiteDatabase.openDatabase(databasePath + DATABASE_NAME, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
