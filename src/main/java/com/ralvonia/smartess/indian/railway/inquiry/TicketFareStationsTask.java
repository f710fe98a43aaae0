/*
 * Loads every station name for the fare screen off the UI thread and attaches the names to both
 * station inputs. loadStations runs on the AsyncTask worker thread and stores the list in
 * activity.stationNames. showStations runs afterwards on the UI thread and reads that same field,
 * so the field carries the data from one step to the next.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class TicketFareStationsTask extends AsyncTask {
    final Flexible_Ticket_Fare_Activity activity;
    private String query = "";
    public TicketFareStationsTask(Flexible_Ticket_Fare_Activity ticket_fare_activity, String query) {
        this.activity = ticket_fare_activity;
        this.query = query;
    }

    ArrayAdapter createAdapter(String[] stationNames) {
        return new ArrayAdapter<String>(this.activity, android.R.layout.simple_list_item_1, stationNames);
    }

    protected Void loadStations(Void... params) {
        this.activity.stationNames = this.activity.trainDatabaseHelper.getAllStations();
        return null;
    }
    protected void showStations(Void result) {
        super.onPostExecute(result);
        // A single adapter serves both inputs, so the from and to fields suggest the same list.
        ArrayAdapter adapter = new ArrayAdapter(this.activity, R.layout.simple_spinner_item, this.activity.stationNames);
        this.activity.toStationInput.setAdapter(adapter);
        this.activity.fromStationInput.setAdapter(adapter);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }

    protected Object doInBackground(Object[] params) {
        return loadStations();
    }

    protected void onPostExecute(Object result) {
        showStations((Void) result);
    }
}
