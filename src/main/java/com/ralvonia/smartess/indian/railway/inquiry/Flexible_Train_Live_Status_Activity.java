/*
 * Takes a train number and one of three days, then opens the live status detail screen.
 * setButtonLabels writes yesterday's, today's and tomorrow's dates onto the buttons. getLiveStatus
 * turns the clicked button into a dd-MM-yyyy date and cleans the autocompleted text down to a
 * train number, checking that it has five characters. When the network is up it either shows a
 * loaded interstitial or starts the detail activity with the trainno and date extras. The detail
 * activity is started here only when no interstitial is ready; the ad listener is built with this
 * activity.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvonia.smartess.indian.railway.inquiry.database.TrainDatabaseHelper;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class Flexible_Train_Live_Status_Activity extends android.support.v7.app.AppCompatActivity {
    /**
     * Set by getLiveStatus from the cleaned input; it is left untrimmed, while the extra sent to
     * the detail screen is trimmed.
     */
    String trainNumber;
    /**
     * Not read or written in this class.
     */
    String[] trainNumbers;
    AutoCompleteTextView trainNumberInput;
    public List trains;
    

    private Button yesterdayButton;
    private Button todayButton;
    private Button tomorrowButton;
    private Calendar yesterdayCalendar;
    private Calendar todayCalendar;
    private Calendar tomorrowCalendar;
    
    /**
     * Stays null if the helper constructor throws in onCreate.
     */
    TrainDatabaseHelper stationDb;

    private SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Kept on the instance rather than as a local, so it still holds the last chosen date after
     * getLiveStatus returns.
     */
    String selectedDate;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    ImageView backArrow;
    TextView toolbarTitle;
    ActionBar actionBar;


    private void setupToolbar() {
        android.support.v7.widget.Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Live Train Status");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new TrainStatusBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void loadAds() {
        AdView googleAdBanner = (AdView) findViewById(R.id.google_ad_banner);
        googleAdBanner.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
        // Initialize Interstitial ad
        this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        // Set Ad Listener
        interstitialAd.setAdListener(new TrainStatusAdListener(this));
        // The first interstitial is requested here; requestInterstitial sends later requests.
        interstitialAd.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
    }


    public void showAlert(String title, String content, String message) {
        //show Alert
        //initiate the alert bulder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //configure the alert dialog 
        builder.setTitle(title)
               .setMessage(content)
               .setPositiveButton(message, new TrainStatusDismissListener(this))
               .setIcon(R.drawable.ic_warning)
               .show();
    }

    /**
     * Same as showAlert and showNotice except for the listener on the button.
     */
    public void showWarning(String title, String content, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
               .setMessage(content)
               .setPositiveButton(message, new TrainStatusRestartListener(this))
               .setIcon(R.drawable.ic_warning)
               .show();
    }

    public void showNotice(String title, String content, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
               .setMessage(content)
               .setPositiveButton(message, new TrainStatusFinishListener(this))
               .setIcon(R.drawable.ic_warning)
               .show();
    }

	/**
	 * Declared after the methods but still initialized when the activity is constructed, with this
	 * as its context.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);
    @Override
    public void onBackPressed() {
        // start StartApp AD.
        startAppAd.loadAd();
        startAppAd.onBackPressed();
        finish();
    }

    /**
     * Any id other than yesterday or today gives tomorrow, and each call reads the clock afresh.
     */
    public String getDateForButton(int view) {
        Calendar cal = Calendar.getInstance();

        if (view == R.id.yesterdayBtn) {
            cal.add(Calendar.DATE, -1);
            return dateFormat.format(cal.getTime());

        } else if (view == R.id.todayBtn) {
            return dateFormat.format(cal.getTime());
        } else {
            cal.add(Calendar.DATE, 1);
            return dateFormat.format(cal.getTime());
        }
    }

    public void getLiveStatus(View view) {
        try {
            // The keyboard is hidden only for a non-null view; with a null view, getId below
            // throws and the outer catch ends the call quietly.
            if (view != null) {
                InputMethodManager inputManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            selectedDate = getDateForButton(view.getId());
            String input = trainNumberInput.getText().toString();
            //After Autocompletion removing new line, then removing dashes
            trainNumber = input.split("\n")[0].replace("-", "");
            // Only the length of the trimmed text is checked, so any five characters pass; "1234"
            // clears the field and shows the toast.
            if (trainNumber.trim().length() != 5) {
                trainNumberInput.setText("");
                Toast.makeText(this, "Please enter valid 5 digit Train no.", Toast.LENGTH_SHORT).show();
            } else if (isNetworkAvailable()) {
                // When an ad is ready it is shown and no intent is started in this branch.
                if (interstitialAd.isLoaded()) {
                    // show Interstitial ad
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(this, Flexible_Train_Live_Status_Detail_Activity.class);
                    // CLEAR_TOP closes any activities above an existing detail instance in the
                    // task instead of stacking another on top.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("trainno", trainNumber.trim());
                    intent.putExtra("date", selectedDate);
                    startActivity(intent);
                }
            } else {
                // This dialog's button carries the restart listener built with this activity.
                showWarning("Network Error", "No Network Connection", "Ok");
            }
        } catch (Exception e) {
            // Every exception from the block is swallowed, and the string built here is discarded.
            e.toString();
        }
    }

    // Request a new interstitial ad.
    protected void requestInterstitial() {
        // Needs interstitialAd, which loadAds creates during onCreate.
        interstitialAd.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_trainlivestatus);

        setupToolbar();
        loadAds();
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();

        try {
            //open database
            stationDb = new TrainDatabaseHelper(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Train number Autocompletion
        new TrainStatusStationLoader(this).execute();
        trainNumberInput = (AutoCompleteTextView) findViewById(R.id.trainlivestatus_et_trainno);
        yesterdayButton = (Button) findViewById(R.id.yesterdayBtn);
        todayButton = (Button) findViewById(R.id.todayBtn);
        tomorrowButton = (Button) findViewById(R.id.tomorrowBtn);

        // Must run after the three buttons are looked up, because it sets their text.
        setButtonLabels();

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public void setButtonLabels(){
        /*Set button labels*/
        SimpleDateFormat newdateformat = new SimpleDateFormat("dd-MMM-yyyy");
        todayCalendar = Calendar.getInstance();
        String todaysdate = newdateformat.format(todayCalendar.getTime());
        yesterdayCalendar = Calendar.getInstance();
        // A -1 day on the first of a month rolls the month, and the year if needed, back.
        yesterdayCalendar.add(Calendar.DATE, -1);
        String yesterdaysdate = newdateformat.format(yesterdayCalendar.getTime());
        tomorrowCalendar = Calendar.getInstance();
        tomorrowCalendar.add(Calendar.DATE,1);
        String tomorrowsdate = newdateformat.format(tomorrowCalendar.getTime());

        yesterdayButton.setText("Yesterday" + "\n" + "  (" + yesterdaysdate + ")  ");
        todayButton.setText("Today" + "\n" + "  (" + todaysdate + ")  ");
        tomorrowButton.setText("Tomorrow" + "\n" + "  (" + tomorrowsdate + ")  ");
    }

}
