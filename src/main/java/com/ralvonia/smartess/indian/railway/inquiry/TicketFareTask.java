package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.model.Fare;
import com.ralvonia.smartess.indian.railway.inquiry.model.PassengerRecord;
import com.ralvonia.smartess.indian.railway.inquiry.parser.FareParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;

import java.io.IOException;

/**
 * Fetches a fare in the background. It then shows the fare, or a dialog chosen from
 * PassengerRecord.recordCount after parsing.
 */
public class TicketFareTask extends AsyncTask {
    final Flexible_Ticket_Fare_Detail_Activity activity;
    public TicketFareTask(Flexible_Ticket_Fare_Detail_Activity ticketFareDump) {
        this.activity = ticketFareDump;
    }

    protected void onPreExecute() {
        RailwayApplication.showProgressDialog(this.activity, "Loading", "Please wait...\nConnecting To Server..");
    }
    /**
     * Runs off the UI thread. It returns null on IOException or a null response, and showTrainFare
     * reports null as a busy server.
     */
    protected String fetchTrainFare(String... params) {
        String str = null;
        try {
            String response = HttpClient.fetch(params[0]);
            if (response != null) {
                str = response;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return str;
    }

    protected void showTrainFare(String response) {
        RailwayApplication.dismissProgressDialog();
        this.activity.fares = FareParser.parse(response);
        if (response == null) {
            this.activity.showServerErrorDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        }  else if (response.contains("Connection Error:")) {
            this.activity.showServerErrorDialog("Error", response, "Ok");
        } else {
            this.activity.fares = FareParser.parse(response);
            // Order matters here: 510 is also above 400, so it must be tested before the general
            // >400 branch.
            if (PassengerRecord.recordCount == 510) {
                this.activity.showMessageDialog("Train is Not Scheduled", "\tTrain is not scheduled to run on the selected date.", "Ok");
            } else if (PassengerRecord.recordCount == 204) {
                this.activity.showRetryDialog("Error", "Time Out :" + PassengerRecord.recordCount, "Try Again");
            } else if (PassengerRecord.recordCount > 400) {
                this.activity.showRetryDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
            } else {
                // Reached only for a status of 400 or below, other than 204.
                this.activity.fareText.setText("Rs. " + Fare.fare);
            }
        }
    }

    protected Object doInBackground(Object[] objArr) {
        return fetchTrainFare((String[])objArr);
    }

    protected void onPostExecute(Object obj) {
        showTrainFare((String) obj);
    }
}
