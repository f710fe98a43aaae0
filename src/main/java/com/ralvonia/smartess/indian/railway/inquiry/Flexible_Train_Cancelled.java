/*
 * Lists trains cancelled yesterday, today or tomorrow. onCreate sets up ads and the toolbar, hides
 * the list and the content layout, and writes each day's date onto its button. getLiveStatus maps
 * the clicked view's id to a dd-MM-yyyy date through getDateForButton. It then starts a background
 * task with the cancelled-trains URL, or shows a network alert when there is no connection.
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

public class Flexible_Train_Cancelled extends android.support.v7.app.AppCompatActivity
{
    RelativeLayout contentLayout;
    public List cancelledTrains;
    ImageView backArrow;
    TextView toolbarTitle;
    ActionBar actionBar;
    /**
     * Used for the date sent in the request; the button labels use a separate dd-MMM-yyyy pattern.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    private Button yesterdayButton;
    private Button todayButton;
    private Button tomorrowButton;
    /**
     * The three calendars are assigned by setButtonLabels; nothing else in this class reads them.
     */
    private Calendar yesterdayCalendar;
    private Calendar todayCalendar;
    private Calendar tomorrowCalendar;
    private StartAppAd startAppAd = new StartAppAd(this);
    ListView trainListView;

    private void setupToolbar()
    {
        android.support.v7.widget.Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Cancelled Trains");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new TrainCancelledBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void loadAds()
    {
        AdView googleAdBanner = (AdView) findViewById(R.id.google_ad_banner);
        googleAdBanner.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
    }

    /**
     * The dialog's single button gets a listener built with this activity.
     */
    public void showAlert(String title, String content, String message)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title).setMessage(content).setPositiveButton(message, new TrainCancelledExitListener(this)).setIcon(R.drawable.ic_warning).show();
    }

    /**
     * Maps a button id to a dd-MM-yyyy date computed at click time. Any id other than yesterday or
     * today yields tomorrow. Adding -1 to Calendar.DATE on the first of a month gives
     * the last day of the previous month.
     */
    public String getDateForButton(int i)
    {
        Calendar calendar = Calendar.getInstance();
        String formattedDate;
        if(i == R.id.yesterdayBtn)
        {
            calendar.add(Calendar.DATE, -1);
            formattedDate = this.dateFormat.format(calendar.getTime());
        }
        else
        {
            if(i == R.id.todayBtn)
                formattedDate = this.dateFormat.format(calendar.getTime());
            else
            {
                calendar.add(Calendar.DATE, 1);
                formattedDate = this.dateFormat.format(calendar.getTime());
            }
        }
        return formattedDate;
    }

    public void getLiveStatus(View view)
    {
        // Uses the clicked view's id, so a null view throws here before any network check.
        String dateString = getDateForButton(view.getId());
        Log.d("date", "getLiveStatus: " + dateString);
        if(isNetworkAvailable())
        {
            // The date goes into the path as cancelled/date/<dd-MM-yyyy>, and the key segment
            // follows it; the task receives this activity.
            new TrainCancelledTask(this).execute(new String[] { "https://api.railwayapi.com/v2/cancelled/date/" + dateString + "/apikey/YOUR_API_KEY/" });
            return;
        } else
        {
            // Uses the application-level alert helper rather than this class's own showAlert.
            RailwayApplication.showAlert("Network Error", "No Network Connection", this);
            return;
        }
    }

    public void onBackPressed()
    {
        // Loads the ad before the SDK's back handling, then finish() closes the screen whatever
        // the ad call does.
        startAppAd.loadAd();
        startAppAd.onBackPressed();
        finish();
    }

    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.content_traincancelled);
        loadAds();
        setupToolbar();
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        // The SDK is initialized before the splash is disabled; both happen after the banner and
        // toolbar are set up.
        StartAppAd.disableSplash();
        contentLayout = (RelativeLayout) findViewById(R.id.relativeLayout9);
        trainListView = (ListView) findViewById(R.id.listView);
        // The list and the content layout both start invisible, and nothing in this class shows
        // them again.
        trainListView.setVisibility(View.INVISIBLE);
        yesterdayButton = (Button) findViewById(R.id.yesterdayBtn);
        todayButton = (Button) findViewById(R.id.todayBtn);
        tomorrowButton = (Button) findViewById(R.id.tomorrowBtn);
        contentLayout.setVisibility(View.INVISIBLE);
        setButtonLabels();
    }

    public void setButtonLabels()
    {
        // The MMM pattern gives an abbreviated month name in the default locale, unlike the
        // numeric month used for requests.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy");
        todayCalendar = Calendar.getInstance();
        String date = simpleDateFormat.format(todayCalendar.getTime());
        yesterdayCalendar = Calendar.getInstance();
        // Adding -1 to DATE rolls the month and year back as needed, so the first of a month gives
        // the last day of the month before.
        yesterdayCalendar.add(Calendar.DATE, -1);
        String yesterdayDate = simpleDateFormat.format(yesterdayCalendar.getTime());
        tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.add(Calendar.DATE, 1);
        String tomorrowDate = simpleDateFormat.format(tomorrowCalendar.getTime());
        // Each label puts the day name on one line and the padded date in parentheses on the next.
        yesterdayButton.setText("Yesterday\n  (" + yesterdayDate + ")  ");
        todayButton.setText("Today\n  (" + date + ")  ");
        tomorrowButton.setText("Tomorrow\n  (" + tomorrowDate + ")  ");
    }

    public boolean isNetworkAvailable()
    {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Returns false when there is no active network; a network that is still connecting counts
        // as available.
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }
}
