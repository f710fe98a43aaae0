/*
 * Loads the result of trainDatabase.getAllTrains into the route search activity's suggestions on a
 * worker thread. Back on the main thread it wraps them in an ArrayAdapter with simple_spinner_item
 * rows and sets that adapter on trainNoInput.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class TrainRouteStationLoader extends AsyncTask<Void, Void, Void> {
    final Flexible_Train_Route_Activity activity;

    public TrainRouteStationLoader(Flexible_Train_Route_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Only the field is written here; views are changed in onPostExecute, which runs on the
        // main thread.
        activity.suggestions = activity.trainDatabase.getAllTrains();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, activity.suggestions);
        activity.trainNoInput.setAdapter(adapter2);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    ArrayAdapter<String> createAdapter(String[] names) {
        return new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
    }

}
