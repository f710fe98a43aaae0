/*
 * Calls HttpClient.get with its first parameter off the UI thread, then uses the response to fill
 * a Flexible_PNR_Display. onPreExecute shows a progress dialog and hides the passenger list;
 * onPostExecute dismisses that dialog and either shows an error dialog or parses the text. On
 * success the journey data left in static PnrData fields is copied into the display's fields and
 * text views, the PNR is saved, and a PassengerStatusAdapter is attached last.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.view.View;

import com.ralvonia.smartess.indian.railway.inquiry.database.PnrDatabase;
import com.ralvonia.smartess.indian.railway.inquiry.model.PnrData;
import com.ralvonia.smartess.indian.railway.inquiry.parser.PassengerChartParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.io.IOException;

public class PnrFetchTask extends AsyncTask<String, Integer, String> {
	
	final Flexible_PNR_Display display;
				
	public PnrFetchTask(Flexible_PNR_Display display) {this.display = display;}
	
	protected String fetchResponse(String... params) {
		String response = null;
		try {
			// An IOException is printed and leaves null, which handleResponse reports as a busy
			// server.
			response = HttpClient.get(params[0]);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return response;
	}
	
	protected void handleResponse(String response) {
		RailwayApplication.dismissProgressDialog();
		if (response == null) {
			showDialog("Server Not Responding","Sorry, Server is Busy !!!\nTry Again later !!!","Ok");
		}
		else if(response.contains("Connection Error:")) {
			// substring(0) is the whole response, so the full text, prefix included, becomes the
			// message.
			showDialog("Error",response.substring(0),"Ok");
		} else {
			// pnrItems and responseCode are replaced before any code is checked, so even a 410
			// overwrites the display's previous list.
			display.pnrItems = PassengerChartParser.parse(response);
			display.responseCode = PnrData.responseCode;
			// A 410 shows the invalid-PNR dialog, 404 and 204 both show the 30-minute busy
			// message, and any other code falls through to the success path.
			if (PnrData.responseCode == 410) {
				showDialog("Invalid PNR","PNR number Entered by you is Invalid.","Ok");
			}
			else if (PnrData.responseCode == 404) {
				showDialog("Server Not Responding","Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!","Ok");
			}
			else if (PnrData.responseCode == 204) {
				showDialog("Server Not Responding","Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!","Ok");
			} else {
				display.pnrDatabase = new PnrDatabase(display);			
				//populate trainName, trainNumber and dateOfJourney
				display.trainName=PnrData.trainName;
				display.trainNumber=PnrData.trainNumber;
				display.dateOfJourney=PnrData.dateOfJourney;
				// store the PNR only once
				if (display.pnrDatabase.countRecords(display.pnrNumber, "_id") == 0)
					display.pnrDatabase.insertPnr(display.pnrNumber, display.trainNumber, display.trainName, display.dateOfJourney);
				try {
					showResultsView();
					populateDetails();
				} catch (Exception ex) {
					ex.toString();
				}
				// Placed after populateDetails so passengersToLog is set before the adapter draws
				// rows; being outside the try, it runs even when that block throws.
				display.pnrListView.setAdapter(new PassengerStatusAdapter(display));
			}
		}
	}
	
	private void populateDetails() {
		// passengersToLog is set to the passenger count. PassengerStatusAdapter decrements it, so each
		// passenger is logged at most once in total.
		display.passengersToLog = PnrData.totalPassengers;
		display.passengersText.setText(Integer.toString(PnrData.totalPassengers));
		display.trainNoText.setText(PnrData.trainNumber);
		display.trainNameText.setText(PnrData.trainName);
		display.boardingDateText.setText(PnrData.dateOfJourney);
		display.fromText.setText(PnrData.fromStation);
		display.toStationText.setText(PnrData.toStation);
		display.reservedUptoText.setText(PnrData.reservationUpto);
		display.boardingPointText.setText(PnrData.boardingPoint);
		display.classText.setText(PnrData.journeyClassCode);
		// Only the exact string "true" counts; "TRUE" or "false" both show CHART NOT PREPARED.
		if(PnrData.chartPrepared.equals("true"))
			display.chartingStatusText.setText("CHART PREPARED");
		else
			display.chartingStatusText.setText("CHART NOT PREPARED");
	}

	private void showResultsView() {
		display.pnrListView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * Every dialog's button goes to PnrErrorDialogListener, which closes this display and opens
	 * Flexible_PNR_Status again.
	 */
	public void showDialog(String title, String msg, String positiveLabel) {
		new AlertDialog.Builder(display)
		.setTitle(title)
		.setMessage(msg)
		.setPositiveButton(positiveLabel, new PnrErrorDialogListener(this))
		.setIcon(R.drawable.ic_warning)
		.show();
	}

	@Override
	protected String doInBackground(String... params) {
		return fetchResponse(params);
	}
	
	@Override
	protected void onPostExecute(String response) {
		handleResponse(response);	
	}
	
	@Override
	protected void onPreExecute() {
		RailwayApplication.showProgressDialog(display, "Loading", "Please wait...\nConnecting To Server..");
		// Stays hidden on every error path, since only the success path calls showResultsView.
		display.pnrListView.setVisibility(View.INVISIBLE);
	}
}
