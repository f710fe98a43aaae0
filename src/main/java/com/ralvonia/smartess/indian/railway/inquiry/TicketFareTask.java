/*
 * Requests a fare from a server address on a worker thread and reports the outcome on the fare
 * detail screen. onPreExecute opens the shared progress dialog, and fetchTrainFare makes the
 * request. showTrainFare closes the dialog before choosing what to show. A request that failed or
 * gave no body arrives as null, and a body that contains "Connection Error:" is shown as it is;
 * both cases are handled before any parsing.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.model.Fare;
import com.ralvonia.smartess.indian.railway.inquiry.parser.FareParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;

import java.io.IOException;

/**
 * Fetches a fare in the background. It then shows the fare, or a dialog chosen from
 * Fare.itemCount after parsing.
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
     * Returns the body for the address in params[0], or null when HttpClient.get throws
     * IOException or itself returns null.
     */
    protected String fetchTrainFare(String... params) {
        String str = null;
        try {
            String response = HttpClient.get(params[0]);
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
        if (response == null) {
            this.activity.showConfirm("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        }  else if (response.contains("Connection Error:")) {
            this.activity.showConfirm("Error", response, "Ok");
        } else {
            this.activity.items = FareParser.parse(response);
            // These checks read the static Fare.itemCount only after the parse has run, and they
            // run in this order. 510 is tested first, so it gets its own alert and not the busy
            // notice. A value of 503 passes the 510 and 204 tests and lands on the busy branch,
            // while 200 shows the fare text.
            if (Fare.itemCount == 510) {
                this.activity.showAlert("Train is Not Scheduled", "\tTrain is not scheduled to run on the selected date.", "Ok");
            } else if (Fare.itemCount == 204) {
                this.activity.showNotice("Error", "Time Out :" + Fare.itemCount, "Try Again");
            } else if (Fare.itemCount > 400) {
                this.activity.showNotice("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
            } else {
                this.activity.fareView.setText("Rs. " + Fare.fare);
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
