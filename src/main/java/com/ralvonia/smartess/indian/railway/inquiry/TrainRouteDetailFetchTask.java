/*
 * Downloads a train's route off the main thread and fills the route detail screen with it.
 * onPreExecute shows the progress dialog, and doInBackground sends a GET to the URL in params[0].
 * onPostExecute closes the dialog, parses the body into activity.trainList and branches on the
 * static ReservationSummary.responseCode. ReservationSummary's static train name and running days
 * then fill the header.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.model.ReservationSummary;
import com.ralvonia.smartess.indian.railway.inquiry.parser.TrainRouteParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.io.IOException;

public class TrainRouteDetailFetchTask extends AsyncTask<String, Void, String> {
    final Flexible_Train_Route_Detail_Activity activity;

    public TrainRouteDetailFetchTask(Flexible_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... params) {
        // Remains null if HttpClient.get throws IOException, which onPostExecute reports as a busy
        // server.
        String response = null;
        try {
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
        RailwayApplication.dismissProgressDialog();
        if (response != null) {
            if (response.contains("Connection Error:")) {
                activity.showMessageDialog("Error", response, "Ok");
            } else {
                activity.trainList= TrainRouteParser.parse(response);
                // Order matters: 204 is caught before the 201 to 399 range that also contains it.
                // Any code left up to 400, such as 200 or 400, draws the route, and only codes
                // above 400 reach the final busy message.
                if (ReservationSummary.responseCode == 204) {
                    activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after Some time !!!", "Ok");
                } else if (ReservationSummary.responseCode> 200 && ReservationSummary.responseCode < 400){
                    activity.showMessageDialog("Something Went Wrong", "Server is responding slow/wrong parameters given.", "Ok");
                }else if (ReservationSummary.responseCode <= 400) {
                    activity.routeNameView.setText(ReservationSummary.trainName);
                    // Must hold at least seven entries, indexed 0 to 6 like dayIcons, or the loop
                    // below throws.
                    boolean[] runningDays = ReservationSummary.getRunningDays();

                    for (int i = 0; i < 7; i++) {
                        if (runningDays[i]) {
                            activity.dayIcons[i].setBackgroundResource(R.drawable.tick);
                        } else {
                            activity.dayIcons[i].setBackgroundResource(R.drawable.cross);
                        }
                    }
                    // The adapter reads activity.trainList, so the assignment above has to happen
                    // first.
                    activity.routeListView.setAdapter(new TrainRouteAdapter(activity));

                } else {
                    activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!", "Ok");
                }
            }
        } else {
            activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
        }
    }

    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgressDialog(activity,"Loading", "Please wait...\nConnecting To Server..");

    }
}
