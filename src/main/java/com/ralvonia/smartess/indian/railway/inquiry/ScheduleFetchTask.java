/*
 * Fetches a seat availability response for the detail screen off the main thread and shows the
 * result there. A progress dialog is shown before the request and dismissed when it ends. A
 * missing response or a connection error gets a dialog; otherwise the response is parsed into the
 * activity's items, and its status decides between a notice and the row list.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainInfo;
import com.ralvonia.smartess.indian.railway.inquiry.parser.AvailabilityParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.io.IOException;

public class ScheduleFetchTask extends
		AsyncTask<String, Void, String> {
	final Flexible_Seat_Availability_Detail_Activitty activity;

	public ScheduleFetchTask(Flexible_Seat_Availability_Detail_Activitty activity) {
		super();
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
		RailwayApplication.showProgressDialog(
				activity, "Loading",
				"Please wait...\nConnecting To Server..");
	}

	@Override
	protected String doInBackground(String... urls) {
		return fetchSchedule(urls);
	}

	@Override
	protected void onPostExecute(String result) {
		showSchedule(result);
	}

	protected String fetchSchedule(String... urls) {
		String trainSchedule = null;
		try {
			// Only the first URL is fetched; a null body and an IOException both yield null, which
			// later shows the "Server Not Responding" dialog.
			trainSchedule = HttpClient.get(urls[0]);
			if (trainSchedule == null) {
				return null;
			}
			return trainSchedule;
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void showSchedule(String result) {
		// Dismissed before any branch, so no outcome leaves the progress dialog showing.
		RailwayApplication.dismissProgressDialog();
		if (result == null) {
			activity.showConfirm(
					"Server Not Responding",
					"Sorry, Server is Busy !!!\nTry Again later !!!",
					"Ok");
			return;
		}
		if (result.contains("Connection Error:")) {
			activity.showConfirm("Error", result,
					"Ok");
			return;
		}
		// Parsing happens before the status checks, so items is replaced even when an
		// error code follows.
		activity.items = AvailabilityParser.parse(result);
		// the parser leaves the response status in responseCode
		if (TrainInfo.responseCode == 510) {
			activity.showAlert(
					"Train is Not Scheduled",
					"\tTrain is not scheduled to run on the selected date.",
					"Ok");
		} else if (TrainInfo.responseCode == 204) {
			activity.showNotice(
					"Error",
					"Time Out :"
							+ TrainInfo.responseCode,
					"Try Again");
		} else if (TrainInfo.responseCode > 400) {
			// Codes above 400 other than 510 land here, e.g. 503. The 510 branch must stay first,
			// since 510 would also pass this test.
			activity.showNotice(
					"Server Not Responding",
					"Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
					"Ok");

		} else {
			// Any other status, such as 200, shows the parsed rows in the list.
			SeatRowAdapter adapter;
			adapter = new SeatRowAdapter(activity, activity,
					R.layout.seat_avail_row, activity.items);
			adapter.notifyDataSetChanged();
			activity.seatListView.setAdapter(adapter);
		}
	}
}
