/*
 * Displays a train's live running status for one date. onCreate reads the trainno and date extras,
 * turns on the marquee for the status label and builds a live-train request URL. It passes that
 * URL to a background task built with this activity. The three dialog helpers differ only in the
 * listener attached to the positive button. When the intent carries no extras, no request is made.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import com.ralvonia.smartess.indian.railway.inquiry.model.PassengerRecord;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.List;

@SuppressLint("NewApi")
public class Flexible_Train_Live_Status_Detail_Activity extends android.support.v7.app.AppCompatActivity {
    /**
     * Typed list of PassengerRecord with public access; this class itself never reads or fills it.
     */
    public List<PassengerRecord> trainStatuses;
    ListView statusListView;
    TextView statusText;
    private String trainNumber;
    private String journeyDate;

    ImageView backArrow;
    TextView toolbarTitle;
    ActionBar actionBar;

    private void loadAds() {
        AdView googleAdBanner = (AdView) findViewById(R.id.google_ad_banner);
        googleAdBanner.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
    }

    private void setupToolbar() {
        android.support.v7.widget.Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Live Train Detail");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new TrainDetailBackListener(this));
        // Set Toolbar as the Actionbar
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Same dialog as showWarning and showNotice except for the listener on the button.
     */
    public void showAlert(String title, String content, String message) {
        //show Alert
        //initiate the alert bulder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //configure the alert dialog 
        builder.setTitle(title)
               .setMessage(content)
               .setPositiveButton(message, new TrainDetailDismissListener(this))
               .setIcon(R.drawable.ic_warning)
               .show();
    }
	public void showWarning(String title, String content, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
               .setMessage(content)
               .setPositiveButton(message, new TrainDetailFinishListener(this))
               .setIcon(R.drawable.ic_warning)
               .show();
    }

    public void showNotice(String title, String content, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
               .setMessage(content)
               .setPositiveButton(message, new TrainDetailCloseListener(this))
               .setIcon(R.drawable.ic_warning)
               .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_live_status_detail);
        // Unlike the search screens, ads load before the toolbar is set up; both only look up
        // views from the layout set on the line above.
        loadAds();
        setupToolbar();
        statusText = (TextView) findViewById(R.id.trainstatus);
        statusListView = (ListView) findViewById(R.id.train_livestatus_listview);
        Bundle extras = getIntent().getExtras();
        // Without extras, trainNumber and journeyDate stay null and nothing is fetched.
        if (extras != null) {
            trainNumber = (String) extras.get("trainno");
            journeyDate = (String) extras.get("date");

            //enable marquee
            statusText.setSelected(true);
            statusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            statusText.setSingleLine(true);

            // Example: trainno 12345 with date d gives live/train/12345/date/d; the key segment is
            // appended when the task is started.
            String urlToConnect = "https://api.railwayapi.com/v2/live/train/" + trainNumber + "/date/" + journeyDate;

            new TrainDetailFetchTask(this).execute(new String[]{urlToConnect+"/apikey/YOUR_API_KEY/"});
        }
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Stricter than the input screen's check: the active network must also report isAvailable
        // and isConnected, so a network that is only connecting gives false.
        if (networkInfo != null && networkInfo.isConnectedOrConnecting() && connectivityManager.getActiveNetworkInfo().isAvailable() && connectivityManager.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }
}
