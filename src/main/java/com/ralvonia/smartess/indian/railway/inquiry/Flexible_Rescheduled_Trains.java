/*
 * Lets the user look up rescheduled trains for yesterday, today or tomorrow. onCreate labels the
 * three day buttons with their dates and hides the content and the result list. getLiveStatus maps
 * the tapped view's id to a date, builds the rescheduled-trains API URL and runs TrainSearchTask
 * with it, or shows a network alert when offline. Button labels use a dd-MMM-yyyy pattern while
 * the API date uses dd-MM-yyyy. Banner and StartApp ads are set up in onCreate, and every menu
 * item and the back key end the screen.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class Flexible_Rescheduled_Trains extends android.support.v7.app.AppCompatActivity {

    /**
     * Hidden in onCreate; nothing in this class shows it again.
     */
    RelativeLayout contentLayout;

    private StartAppAd startAppAd = new StartAppAd(this);

    ListView trainsListView;

    private Button yesterdayButton, todayButton, tomorrowButton;

    /**
     * API date pattern: two-digit day, two-digit month number and four-digit year separated by
     * hyphens; button labels use a month abbreviation instead.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");

    /**
     * Set only by setupDateButtons for the labels. getDateForButton reads the clock afresh on each
     * tap, so after midnight the requested date moves on while the labels stay as drawn.
     */
    private Calendar tomorrowCalendar, todayCalendar, yesterdayCalendar;

    /**
     * Public and not assigned in this class.
     */
    public List trainList;

    TextView titleText;

    ImageView backArrow;

    ActionBar actionBar;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleText = (TextView) findViewById(R.id.toolbar_title);
        titleText.setText("Rescheduled Trains");
        titleText.setTextColor(getResources().getColor(R.color.white));
        titleText.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new BackButtonClickListener(Flexible_Rescheduled_Trains.this));

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void setupAds() {
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Warning dialog whose single positive button is handled by CloseActivityListener.
     */
    public void showDialog(String title, String message, String button) {
        new AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(button, new CloseActivityListener(Flexible_Rescheduled_Trains.this)).setIcon(R.drawable.ic_warning).show();
    }

    /**
     * Any id other than yesterdayBtn or todayBtn yields tomorrow. Calendar.DATE is
     * the day of the month, and add() carries across month and year ends, so one day before the
     * 1st gives the last day of the previous month.
     */
    public String getDateForButton(int buttonID) {
        Calendar calendar1 = Calendar.getInstance();
        String date;
        if (buttonID == R.id.yesterdayBtn) {
            calendar1.add(Calendar.DATE, -1);
            date = this.dateFormat.format(calendar1.getTime());
        } else if (buttonID == R.id.todayBtn) {
            date = this.dateFormat.format(calendar1.getTime());
        } else {
            calendar1.add(Calendar.DATE, 1);
            date = this.dateFormat.format(calendar1.getTime());
        }

        return date;
    }

    /**
     * The tapped view's id chooses yesterday, today or tomorrow through getDateForButton, and the
     * date is logged before the network check.
     */
    public void getLiveStatus(View view) {
        String date = this.getDateForButton(view.getId());
        Log.d("date", "getLiveStatus: " + date);
        if (this.isNetworkAvailable()) {
            String url = "http://api.railwayapi.com/v2/rescheduled/date/" + date + "/apikey/" + "YOUR_API_KEY" + "/";
            // The date is a path segment, as in the PNR status URL, and TrainSearchTask receives
            // the URL as its only argument.
            new TrainSearchTask(Flexible_Rescheduled_Trains.this).execute(new String[]{url});
        } else {
            // Offline taps start no task and show the alert through the shared RailwayApplication
            // helper.
            RailwayApplication.showAlert("Network Error", "No Network Connection", this);
        }
    }

    /**
     * Loads a StartApp ad and passes the back event to it before finishing.
     */
    @Override
    public void onBackPressed() {
        this.startAppAd.loadAd();
        this.startAppAd.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_rescheduledtrains);
        setupToolbar();
        setupAds();
        // Initializes StartApp with the ApplicationID resource and disables its splash ad.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();
        contentLayout = (RelativeLayout) findViewById(R.id.relativeLayout9);
        trainsListView = (ListView) findViewById(R.id.listView);
        // Both the result list and the content layout start hidden; only the day buttons are
        // visible when the screen opens.
        trainsListView.setVisibility(View.INVISIBLE);
        yesterdayButton = (Button) findViewById(R.id.yesterdayBtn);
        todayButton = (Button) findViewById(R.id.todayBtn);
        tomorrowButton = (Button) findViewById(R.id.tomorrowBtn);
        contentLayout.setVisibility(View.INVISIBLE);
        this.setupDateButtons();
    }

    /**
     * Every menu item, whatever its id, runs onBackPressed and is reported as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        this.onBackPressed();
        return true;
    }

    /**
     * Computes yesterday, today and tomorrow from three separate Calendar instances, with add
     * carrying across month and year ends, and writes each date under its day name on the matching
     * button.
     */
    public void setupDateButtons() {
        SimpleDateFormat formatter = new SimpleDateFormat("dd-MMM-yyyy");
        todayCalendar = Calendar.getInstance();
        String todayDate = formatter.format(todayCalendar.getTime());
        yesterdayCalendar = Calendar.getInstance();
        yesterdayCalendar.add(Calendar.DATE, -1);
        String yesterdayDate = formatter.format(yesterdayCalendar.getTime());
        tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.add(Calendar.DATE, 1);
        String tomorrowDate = formatter.format(tomorrowCalendar.getTime());
        yesterdayButton.setText("Yesterday\n" + "  (" + yesterdayDate + ")  ");
        todayButton.setText("Today\n" + "  (" + todayDate + ")  ");
        tomorrowButton.setText("Tomorrow\n" + "  (" + tomorrowDate + ")  ");
    }

    /**
     * Counts a network that is still connecting as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

}
