/*
 * Loads all station names from the activity's station database on a worker thread and attaches
 * them to both station inputs. loadStations stores the list in activity.stationNames in the
 * background. showStations runs later on the UI thread and builds one adapter from that field,
 * which the from and to inputs share.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class TrainBetweenStationsTask extends AsyncTask {
    final Flexible_Train_Between_Station_Activity activity;
    public TrainBetweenStationsTask(Flexible_Train_Between_Station_Activity train_between_station_activity) {
        this.activity = train_between_station_activity;
    }
    /**
     * Builds an adapter on the platform's simple_list_item_1 row layout; showStations builds its
     * own adapter with a different layout.
     */
    ArrayAdapter createAdapter(String[] stationNames) {
        return new ArrayAdapter<String>(this.activity, android.R.layout.simple_list_item_1, stationNames);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Void loadStations(Void... params) {
        this.activity.stationNames = this.activity.stationDb.getAllStations();
        return null;
    }

    protected void showStations(Void result) {
        super.onPostExecute(result);
        ArrayAdapter adapter = new ArrayAdapter(this.activity, R.layout.simple_spinner_item, this.activity.stationNames);
        this.activity.toStationInput.setAdapter(adapter);
        this.activity.fromStationInput.setAdapter(adapter);
    }

    protected Object doInBackground(Object[] params) {
        return loadStations();
    }

    protected void onPostExecute(Object result) {
        showStations((Void) result);
    }
}
