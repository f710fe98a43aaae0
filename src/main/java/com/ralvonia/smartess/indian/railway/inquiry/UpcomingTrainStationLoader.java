/*
 * Loads the result of trainDatabase.getAllStations into the upcoming trains activity's suggestions
 * on a worker thread. In onPostExecute, on the main thread, it wraps them in an ArrayAdapter with
 * simple_spinner_item rows and sets that adapter on stationInput.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class UpcomingTrainStationLoader extends AsyncTask<Void, Void, Void> {
    final Flexible_Upcoming_Train_Activity activity;

    public UpcomingTrainStationLoader(Flexible_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        // Only the field is set on the worker thread; the input view is touched in onPostExecute.
        activity.suggestions = activity.trainDatabase.getAllStations();
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(activity, R.layout.simple_spinner_item, activity.suggestions);
        activity.stationInput.setAdapter(adapter2);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    ArrayAdapter<String> createAdapter(String[] names) {
        return new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, names);
    }

}
