/*
 * Fetches rescheduled-train data over HTTP and shows it on the activity. onPreExecute shows a
 * progress dialog and hides the list. doInBackground passes the first parameter to HttpClient.get.
 * onPostExecute dismisses the dialog and shows an error dialog for a null or connection-error
 * result. Otherwise it parses the result into the activity's trainList and attaches a new
 * TrainListAdapter, unless the status read after parsing is above 400.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;
import android.view.View;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainStop;
import com.ralvonia.smartess.indian.railway.inquiry.parser.RescheduledTrainsParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.io.IOException;

public class TrainSearchTask extends AsyncTask {
    final Flexible_Rescheduled_Trains activity;

    public TrainSearchTask(Flexible_Rescheduled_Trains activity) {
        this.activity = activity;
    }

    private void showResults() {
        activity.trainsListView.setVisibility(View.VISIBLE);
        activity.contentLayout.setVisibility(View.VISIBLE);
    }

    protected String fetchData(String... urlPart) {
        String result = null;
        try {
            // Only the first parameter is used. An IOException is printed and leaves the result
            // null, which handleResult reports as a busy server.
            result = HttpClient.get(urlPart[0]);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    protected void handleResult(String result) {
        super.onPostExecute(result);
        RailwayApplication.dismissProgressDialog();

        if (result == null) {
            activity.showDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
            return;
        } else if (result.contains("Connection Error:")) {
            activity.showDialog("Error", result, "Ok");
            return;
        }

        activity.trainList = RescheduledTrainsParser.parse(result);

        // The status comes from a static field on TrainStop, read after parsing. A 204 shows a
        // dialog but does not return, so a parsed list still appears. Any code above 400, for
        // example 500, returns before the list is shown, while 400 itself falls through.
        if (TrainStop.responseCode == 204) {
            activity.showDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after Some time !!!", "Ok");
        } else if (TrainStop.responseCode > 400) {
            activity.showDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
            return;
        }

        if (activity.trainList != null) {
            showResults();
            activity.trainsListView.setAdapter(new TrainListAdapter(activity));
        }
    }

    @Override
    protected Object doInBackground(Object... trainParts) {
        return fetchData((String[]) trainParts);
    }

    @Override
    protected void onPostExecute(Object result) {
        handleResult((String) result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        RailwayApplication.showProgressDialog(activity, "Loading", "Please wait...\nConnecting To Server..");
        // INVISIBLE keeps the list's space in the layout while it loads. showResults makes the
        // list visible again together with contentLayout.
        activity.trainsListView.setVisibility(View.INVISIBLE);
    }
}
