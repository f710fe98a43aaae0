/*
 * Fetches the train list for a route on a worker thread and fills the between-stations detail
 * screen with it. onPreExecute opens the shared progress dialog. fetchTrainDetails requests the
 * address passed first to execute and returns null on IOException. showTrainDetails closes the
 * dialog, then shows a warning, a dialog chosen by the response code, or the train count and list.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainSearchResult;
import com.ralvonia.smartess.indian.railway.inquiry.parser.TrainScheduleParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;

import java.io.IOException;

public class TrainBetweenDetailTask extends AsyncTask {
    final Flexible_Train_Between_Station_Detail_Activity activity;
    public TrainBetweenDetailTask(Flexible_Train_Between_Station_Detail_Activity activity) {
        this.activity = activity;
    }
    protected void onPreExecute() {
        RailwayApplication.showProgressDialog(this.activity, "Loading", "Please wait...\nConnecting To Server..");
    }
    protected String fetchTrainDetails(String... params) {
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
    protected void showTrainDetails(String response) {
        RailwayApplication.dismissProgressDialog();
        if (response == null) {
            this.activity.showWarning("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        } else if (response.contains("Connection Error:")) {
            this.activity.showWarning("Error", response, "Ok");
        } else {
            // The parsed list is stored before the code checks, so activity.trains holds it even
            // when a dialog is shown instead of the list.
            this.activity.trains = TrainScheduleParser.parse(response);
            // The code is read from the static TrainSearchResult.responseCode after the parse. 510
            // and 204 are tested before the wider test for values above 400, so 503 gives the busy
            // notice and 200 shows the list.
            if (TrainSearchResult.responseCode == 510) {
                this.activity.showAlert("Train is Not Scheduled", "\tTrain is not scheduled to run on the selected date.", "Ok");
            } else if (TrainSearchResult.responseCode == 204) {
                this.activity.showNotice("Error", "Time Out :" + TrainSearchResult.responseCode, "Try Again");
            } else if (TrainSearchResult.responseCode > 400) {
                this.activity.showNotice("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
            } else {
                this.activity.countText.setText(Integer.toString(TrainSearchResult.trainCount));
                // A new adapter is built on each success, and it reads activity.trains directly.
                this.activity.trainListView.setAdapter(new TrainBetweenDetailAdapter(this.activity));
            }
        }
    }

    protected Object doInBackground(Object[] objArr) {
        return fetchTrainDetails((String[])objArr);
    }

    protected void onPostExecute(Object obj) {
        showTrainDetails((String) obj);
    }
}
