/*
 * Takes a train number from an autocomplete field and opens the route detail screen for it.
 * onCreate binds the layout, sets up the toolbar and ads, starts the StartApp SDK, opens the
 * database helper and starts TrainRouteStationLoader. getTrainRoute then cleans the typed text and
 * requires exactly five characters. If a network is present, it either shows a ready interstitial
 * or starts Flexible_Train_Route_Detail_Activity with the number under the "trainno" extra. The
 * interstitial is created and first loaded in initAds, so getTrainRoute depends on onCreate having
 * run.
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
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvonia.smartess.indian.railway.inquiry.database.TrainDatabaseHelper;
import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.List;

public class Flexible_Train_Route_Activity extends android.support.v7.app.AppCompatActivity {
    /**
     * Bound to this activity when the object is built; in this class only onBackPressed uses it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    TextView titleView;
    ImageView arrowView;
    ActionBar actionBar;
    ImageView[] dayIcons;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    String[] suggestions;
    AutoCompleteTextView trainNoInput;

    TrainDatabaseHelper trainDatabase;
    public List routeList;

    public TableLayout routeTable;
    String trainNo;

    /**
     * Swaps in the layout's toolbar and turns off the action bar's own title and up arrow, so the
     * custom title text and arrow image, clicked through TrainRouteBackListener, take their place;
     * it looks views up, so it must follow setContentView.
     */
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("Train Route");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22f);
        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setOnClickListener(new TrainRouteBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);

    }

    /**
     * The interstitial's first load starts here at creation time, so an ad can be ready by the
     * time the user taps search; TrainRouteAdListener is given this activity.
     */
    private void initAds() {
        AdView googleAd = (AdView) findViewById(R.id.google_ad_banner);
        googleAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(Flexible_Train_Route_Activity.this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new TrainRouteAdListener(Flexible_Train_Route_Activity.this));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    @Override
    public void onBackPressed() {
        // A StartApp ad is loaded before the back press is passed to the SDK, and finish() then
        // runs in every case after that call.
        startAppAd.loadAd();
        startAppAd.onBackPressed();
        finish();
    }

    /**
     * Warning dialog whose single button is wired to TrainRouteFinishListener.
     */
    public void showDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new TrainRouteFinishListener(Flexible_Train_Route_Activity.this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    /**
     * Public void with a View parameter, the shape Android needs for a click handler named in a
     * layout.
     */
    public void getTrainRoute(View v) {
        String string= trainNoInput.getText().toString();
        // The train number is the text before the first line break, or all of a typed number
        String raw=string.split("\n")[0];
        // Dashes are dropped, so "12-951" becomes "12951"; the length check trims spaces but the
        // field keeps them until putExtra trims, and empty input gives one empty piece of length 0
        // and so the toast.
        trainNo=raw.replace("-","");
        if (this.trainNo.trim().length() != 5) {
            Toast.makeText(Flexible_Train_Route_Activity.this, "Please,Enter valid 5 digit Train No.", Toast.LENGTH_SHORT).show();
        } else if (isNetworkConnected()) {
            // When an ad is ready it is shown, and this method starts no intent on that branch.
            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
            }else {
                Intent train = new Intent(Flexible_Train_Route_Activity.this, Flexible_Train_Route_Detail_Activity.class);
                // "trainno" is the key the detail activity reads back.
                train.putExtra("trainno", trainNo.trim());
                startActivity(train);
            }
        }else {
            RailwayApplication.showAlert("Network Error", "No Network Connection", this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_trainroute);

        initToolbar();
        initAds();
        // The StartApp SDK starts after this activity's own ad setup, and its splash ad is
        // switched off.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();

        // A failure here is only printed, which leaves trainDatabase null for later code.
        try {
            trainDatabase = new TrainDatabaseHelper(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Started with this activity before trainNoInput is looked up on the next line.
        new TrainRouteStationLoader(this).execute();

        trainNoInput = (AutoCompleteTextView) findViewById(R.id.trainroute_et_trainno);
    }

    /**
     * Requests a new ad into the same interstitial object so that isLoaded can become true again
     * after one has been shown.
     */
    protected void loadInterstitial() {
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * No active network gives null and so false; a network that is still connecting counts as
     * connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }
}
