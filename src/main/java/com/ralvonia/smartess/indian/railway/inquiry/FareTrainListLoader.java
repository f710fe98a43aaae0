/*
 * Loads all trains from the activity's database helper off the main thread into trainNames. Then,
 * on the main thread, it wires the search button, gives the train field its suggestions and
 * restores the saved search fields.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;

class FareTrainListLoader extends AsyncTask<Void, Void, Void> {
	final Flexible_Ticket_Fare_Activity activity;

	FareTrainListLoader(Flexible_Ticket_Fare_Activity activity) {
		super();
		this.activity = activity;
		// The train field is looked up here, so the activity's layout must already be set when
		// this loader is built.
		activity.trainNoInput = (AutoCompleteTextView) activity.findViewById(R.id.trainfare_et_trainno);
	}

	ArrayAdapter buildTrainAdapter(String[] trains) {
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(
				activity, android.R.layout.simple_list_item_1, trains);
		return adapter;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		return loadTrains(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		onTrainsLoaded(result);
	}

	protected Void loadTrains(Void... params) {
		activity.trainNames = activity.trainDatabaseHelper.getAllTrains();
		return null;
	}

	protected void onTrainsLoaded(Void result) {
		super.onPostExecute(result);
		// The search button gets its listener only once trainNames is filled, because the search
		// check sorts and searches that array.
		Button btnSearch  = (Button) activity.findViewById(R.id.trainfare_btn_getfare);
		btnSearch.setOnClickListener(new FareSearchClickListener(this));
		ArrayAdapter<String> adapter = buildTrainAdapter(activity.trainNames);
		activity.trainNoInput.setAdapter(adapter);
		activity.trainNoInput.setOnItemClickListener(new FareTrainItemClickListener(this));
		activity.restoreSearchFields();
	}
}
