/*
 * Loads data for the upcoming-train detail screen off the main thread. onPreExecute shows a
 * progress dialog, doInBackground fetches the URL given as the first parameter, and onPostExecute
 * passes the body to showResult. showResult dismisses the dialog and turns a missing body,
 * connection-error text or a bad status count into a message dialog. Otherwise it parses the body
 * into the activity's trainList, shows the train count and installs a StationListAdapter.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.model.Passenger;
import com.ralvonia.smartess.indian.railway.inquiry.parser.TrainListParser;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.io.IOException;

public class TrainScheduleTask extends AsyncTask {

    final Flexible_Upcoming_Train_Detail_Activity activity;

    public TrainScheduleTask(Flexible_Upcoming_Train_Detail_Activity paramPnrStatus) {
        this.activity = paramPnrStatus;
    }

    /**
     * Returns the response body, or null when HttpClient.get returns null or throws IOException,
     * since str2 stays null when the exception skips its assignment.
     */
    protected String fetchResponse(String[] paramArrayOfString) {
        String str2 = null;
        String str1;
        try {
            str2 = HttpClient.get(paramArrayOfString[0]);
            if (str2 != null) {
                str1 = str2;
            } else {
                str1 = null;
            }
            return str1;
        } catch (IOException e1) {
            e1.printStackTrace();
            str1 = str2;
        }
        return str1;
    }

    protected void showResult(String paramString) {
        RailwayApplication.dismissProgressDialog();
        if (paramString == null) {
            this.activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later !!!", "Ok");
            return;
        }
        // Body text containing this marker is shown to the user as the dialog message itself.
        if (paramString.contains("Connection Error:")) {
            this.activity.showMessageDialog("Error", paramString,
                    "Ok");
            return;
        }
        // trainList is replaced before the status checks, so it holds the parsed result even when
        // an error dialog follows, while the list view keeps its old adapter.
        this.activity.trainList = TrainListParser.parse(paramString);
        // Passenger.totalCount is a static read after parsing. Exactly 204 is checked first, so it
        // gets this message rather than the range check below.
        if (Passenger.totalCount == 204) {
            this.activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after Some time !!!",
                    "Ok");
            return;
        }
        // Covers 201 to 399 apart from 204; for example, 250 lands here.
        if ((Passenger.totalCount > 200) && (Passenger.totalCount < 400)) {
            this.activity.showMessageDialog("Something Went Wrong", "Server is responding slow/wrong parameters given.",
                    "Ok");
            return;
        }
        // Strictly above 400. A value of exactly 400, or 200 and below, passes all three checks
        // and the list is shown.
        if (Passenger.totalCount > 400) {
            this.activity.showMessageDialog("Server Not Responding", "Sorry, Server is Busy !!!\nTry Again later after 30 Mins !!!",
                    "Ok");
            return;
        }
        this.activity.trainCountView.setText(Passenger.defaultCount + "");
        // A zero count still reaches the adapter installation below, after the alert.
        if (Passenger.defaultCount == 0) {
            RailwayApplication.showAlert("Trains Not Coming", "Sorry,  Trains are not coming to station in Selected Time !!!",
                    this.activity);
        }
        this.activity.trainListView.setAdapter(new StationListAdapter(this.activity));
    }

    @Override
    protected Object doInBackground(Object[] paramArrayOfObject) {
        return fetchResponse((String[]) paramArrayOfObject);
    }

    @Override
    protected void onPostExecute(Object paramObject) {
        showResult((String) paramObject);
    }

    @Override
    protected void onPreExecute() {
        RailwayApplication.showProgressDialog(this.activity, "Loading", "Please wait...\nConnecting To Server..");
    }
}
