/*
 * Fills the live status search activity's train number suggestions. doInBackground stores
 * stationDb.getAllTrains in activity.trainNumbers on a worker thread. onPostExecute then runs on
 * the main thread, wraps that result in an ArrayAdapter with simple_spinner_item rows and sets it
 * on trainNumberInput.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class TrainStatusStationLoader extends AsyncTask<Void, Void, Void> {
    final Flexible_Train_Live_Status_Activity activity;

    public TrainStatusStationLoader(Flexible_Train_Live_Status_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Only the field is written here; the input view is touched in onPostExecute after this
        // returns.
        activity.trainNumbers = activity.stationDb.getAllTrains();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, activity.trainNumbers);
        activity.trainNumberInput.setAdapter(adapter2);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    ArrayAdapter<String> createAdapter(String[] numbers) {
        return new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, numbers);
    }

}
