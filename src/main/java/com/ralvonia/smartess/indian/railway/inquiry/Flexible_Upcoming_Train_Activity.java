/*
 * Lets the user enter a station as "name-code" and pick a two or four hour window of upcoming
 * trains. Both window buttons call searchTrains, which checks the field and the network. It splits
 * the entry at the dash and stores the name in the static stationName, which
 * Flexible_Upcoming_Train_Detail_Activity reads directly instead of getting it from the intent.
 * Then it either shows a ready interstitial or starts the detail screen with the "hour" and "src"
 * extras. onCreate starts the StartApp SDK, the toolbar, the ads, the database helper and
 * UpcomingTrainStationLoader before it looks up the station field, so searchTrains relies on
 * onCreate having run.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvonia.smartess.indian.railway.inquiry.database.TrainDatabaseHelper;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

public class Flexible_Upcoming_Train_Activity extends android.support.v7.app.AppCompatActivity {
    /**
     * Bound to this activity when the object is built; only onBackPressed uses it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    TextView titleView;
    ImageView arrowView;
    ActionBar actionBar;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    String[] suggestions;
    AutoCompleteTextView stationInput;

    TrainDatabaseHelper trainDatabase;
    public List trainList;
    /**
     * Static, so it is shared across instances and read by the detail activity; it holds the part
     * before the dash, untrimmed.
     */
    public static String stationName;

    /**
     * Last window requested, kept as text because it goes into an intent extra and then into a URL
     * path.
     */
    String hour;
    String sourceStation;

    /**
     * Toolbar setup with UpcomingTrainBackListener on the arrow; it must follow setContentView.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("Train Live Station");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22f);
        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setOnClickListener(new UpcomingTrainBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * The interstitial is first loaded at creation, so an ad may be ready by search time.
     */
    private void initAds() {
        AdView googleAd = (AdView) findViewById(R.id.google_ad_banner);
        googleAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Flexible_Upcoming_Train_Activity.this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new UpcomingTrainAdListener(Flexible_Upcoming_Train_Activity.this));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    @Override
    public void onBackPressed() {
        // The StartApp ad is loaded before the SDK gets the back press, and finish() then runs in
        // every case.
        startAppAd.loadAd();
        startAppAd.onBackPressed();
        finish();
    }
    /**
     * Warning dialog whose button goes to UpcomingTrainFinishListener.
     */
    public void showDialog(String title, String message, String button) {
        new AlertDialog.Builder(
                this)
                .setTitle(title)
                .setMessage(
                        message)
                .setPositiveButton(
                        button,
                        new UpcomingTrainFinishListener(Flexible_Upcoming_Train_Activity.this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /**
     * The keyboard is hidden through the clicked view's window token; a null view only skips that,
     * and the search still runs.
     */
    public void onNextFourHour(View v) {
        if (v != null) {
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        searchTrains("4");
    }
    public void onNextTwoHour(View v) {
        if (v != null) {
            ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        searchTrains("2");
    }

    /**
     * count becomes the hour window, for example "4" from the four-hour button.
     */
    public void searchTrains(String count) {
        boolean error = false;
        this.hour = count;
        // Only an empty field is rejected here; any text passes on to the dash check.
        if (!isStationEntered()) {
            Toast.makeText(Flexible_Upcoming_Train_Activity.this, "Please enter valid station name", Toast.LENGTH_SHORT).show();
        }  else if (isNetworkConnected()) {
            // Only reached after isStationEntered; text without the name-code dash, such as a
            // typed name or only spaces, is shaken.
            if (stationInput.getText().toString().split("-").length < 2) {
                error = true;
                // The shaken view has the same id as stationInput, so the field the user typed in
                // is the one that moves.
                YoYo.with(Techniques.Swing).duration(700L).playOn(findViewById(R.id.trainlive_et_tostation));
            }
            if (!error) {
                // Entry is "<station name>-<station code>"
                String values[]=stationInput.getText().toString().split("-");
                stationName=values[0];
                sourceStation=values[1];

                // An ad is shown in place of starting the detail screen, and this method starts no
                // intent on that branch.
                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent trainSchedule = new Intent(Flexible_Upcoming_Train_Activity.this, Flexible_Upcoming_Train_Detail_Activity.class);
                    // CLEAR_TOP removes activities above an existing copy of the target in the
                    // task, and NEW_TASK starts it as a new task if needed.
                    trainSchedule.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    trainSchedule.putExtra("hour", this.hour);
                    trainSchedule.putExtra("src", this.sourceStation.trim());
                    startActivity(trainSchedule);
                }
            }
        } else {
            RailwayApplication.showAlert("Network Error", "No Network Connection", this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_live_station);
        // The StartApp SDK is started before the toolbar and ads here, unlike the route search
        // screen.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();

        initToolbar();
        initAds();
        try {
            // A failure is only printed, which leaves trainDatabase null.
            trainDatabase = new TrainDatabaseHelper(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        new UpcomingTrainStationLoader(this).execute();

        stationInput = (AutoCompleteTextView) findViewById(R.id.trainlive_et_tostation);
    }

    protected void loadInterstitial() {
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * TextView.length() counts characters, so text of only spaces still counts as entered.
     */
    public boolean isStationEntered() {
        return this.stationInput.length() != 0;
    }

    /**
     * A null active network gives false, and a network still connecting counts as connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
