/*
 * Loads all stations from the activity's database helper off the main thread into stationNames.
 * Then, on the main thread, it gives the from and to station fields a suggestion adapter built
 * from that list.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;

class StationListLoader extends AsyncTask<Void, Void, Void> {
	final Flexible_Seat_Availability_Activity activity;
	private String trainNo = "";

	ArrayAdapter buildStationAdapter(String[] stations) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				activity, android.R.layout.simple_list_item_1, stations);
		return adapter;
	}

	protected Void loadStations(Void... params) {
		activity.stationNames = activity.trainDatabaseHelper.getAllStations();
		return null;
	}

	protected void onStationsLoaded(Void result) {
		super.onPostExecute(result);
		// One adapter instance serves both fields; it is built only after loading, so it reads the
		// newly filled stationNames.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				activity, R.layout.simple_spinner_item, activity.stationNames);
		activity.toStationInput.setAdapter(adapter);
		activity.fromStationInput.setAdapter(adapter);
	}

	public StationListLoader(Flexible_Seat_Availability_Activity activity, String trainNo) {
		super();
		this.activity = activity;
		this.trainNo = trainNo;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadStations(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onStationsLoaded(result);
	}
}
