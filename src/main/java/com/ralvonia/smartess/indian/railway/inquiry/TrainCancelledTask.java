/*
 * Fetches the cancelled-trains data on a worker thread and shows it on the cancelled-trains
 * screen. onPreExecute opens the shared progress dialog and hides the list. fetchCancelled
 * requests the address given first to execute and returns null on IOException. showCancelled
 * closes the dialog and then either shows an alert or reveals the list with a new adapter.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.view.View;

import com.ralvonia.smartess.indian.railway.inquiry.model.StationInfo;
import com.ralvonia.smartess.indian.railway.inquiry.parser.TrainsAtStationParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;

import java.io.IOException;

public class TrainCancelledTask extends AsyncTask {
    final Flexible_Train_Cancelled activity;
    public TrainCancelledTask(Flexible_Train_Cancelled trainsCancelled) {
        this.activity = trainsCancelled;
    }

    private void showListViews() {
        this.activity.trainListView.setVisibility(View.VISIBLE);
        this.activity.contentLayout.setVisibility(View.VISIBLE);
    }
    protected void onPreExecute() {
        super.onPreExecute();
        RailwayApplication.showProgressDialog(this.activity, "Loading", "Please wait...\nConnecting To Server..");
        // INVISIBLE hides the list but keeps its space in the layout; showListViews makes it
        // visible again only when a list arrives.
        this.activity.trainListView.setVisibility(View.INVISIBLE);
    }

    protected String fetchCancelled(String... params) {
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

    protected void showCancelled(String response) {
        super.onPostExecute(response);
        RailwayApplication.dismissProgressDialog();
        if (response == null) {
            this.activity.showAlert("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        } else if (response.contains("Connection Error:")) {
            this.activity.showAlert("Error", response, "Ok");
        } else {
            // Code 204 shows an alert but does not return, so a non-null list is still shown under
            // it. A code above 400 returns right after its alert and leaves the list hidden. For
            // example, 503 keeps the list hidden, while 204 with parsed rows shows both the alert
            // and the list.
            this.activity.cancelledTrains = TrainsAtStationParser.parse(response);
            if (StationInfo.responseCode == 204) {
                this.activity.showAlert("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after Some time !!!", "Ok");
            } else if (StationInfo.responseCode > 400) {
                this.activity.showAlert("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
                return;
            }
            // A null parse result leaves the list hidden and shows no alert.
            if (this.activity.cancelledTrains != null) {
                showListViews();
                this.activity.trainListView.setAdapter(new TrainCancelledAdapter(this.activity));
            }
        }
    }

    protected Object doInBackground(Object[] objArr) {
        return fetchCancelled((String[])objArr);
    }

    protected void onPostExecute(Object obj) {
        showCancelled((String) obj);
    }

}
