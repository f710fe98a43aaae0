/*
 * Fetches a train's live running status off the main thread and shows it in the detail activity.
 * onPreExecute opens the shared progress dialog, and doInBackground sends an HTTP GET to the URL
 * in params[0]. onPostExecute runs back on the main thread, closes the dialog and picks one
 * outcome. That outcome is a warning for a failed or error-marked response, an alert or notice
 * chosen by PassengerRecord.responseCode, or the parsed list bound to statusListView under the
 * current position text.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.model.PassengerRecord;
import com.ralvonia.smartess.indian.railway.inquiry.parser.LiveStatusParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.io.IOException;

public class TrainDetailFetchTask extends AsyncTask<String, Void, String> {
    final Flexible_Train_Live_Status_Detail_Activity activity;

    public TrainDetailFetchTask(Flexible_Train_Live_Status_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        // Stays null when HttpClient.get throws IOException; onPostExecute turns a null result
        // into the busy-server warning.
        String response = null;
        try {
            // params[0] must be the full request URL; executing the task with no argument throws
            // ArrayIndexOutOfBoundsException here.
            response = HttpClient.get(params[0]);
            if (response == null) {
                response = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    @Override
    protected void onPostExecute(String response) {
        // Closed before any branch so the spinner never stays over a result or an error dialog.
        RailwayApplication.dismissProgressDialog();
        if (response != null) {
            // A body containing this marker is shown as the warning text itself and is not parsed.
            if (response.contains("Connection Error:")) {
                activity.showWarning("Error", response, "Ok");
            } else {
                activity.trainStatuses = LiveStatusParser.parse(response);
                // The checks read the static PassengerRecord.responseCode after parsing. 510 and
                // 204 are tested before the "> 400" branch; any other value up to 400, such as
                // 200, shows the list.
                if (PassengerRecord.responseCode== 510) {
                    activity.showAlert("Train is Not Scheduled", "\tTrain is not scheduled to run on the selected date.", "Ok");
                } else if (PassengerRecord.responseCode== 204) {
                    activity.showNotice("Error", "Time Out :" + PassengerRecord.responseCode, "Try Again");
                } else if (PassengerRecord.responseCode > 400) {
                    activity.showNotice("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");

                } else {
                    activity.statusText.setText(PassengerRecord.currentPosition);
                    activity.statusListView.setAdapter(new TrainStatusAdapter(activity));
                }
            }
        } else {
            activity.showWarning("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        }
    }

    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgressDialog(activity,"Loading", "Please wait...\nConnecting To Server..");
    }
}
