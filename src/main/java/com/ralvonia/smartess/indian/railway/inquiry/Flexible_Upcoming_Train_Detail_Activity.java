/*
 * Lists trains arriving at one station within a window of hours. onCreate binds its views and
 * reads the "src" station code and the "hour" window from the intent. It shows the station name
 * from the search screen's static stationName as a scrolling title. Then it builds an arrivals
 * request URL and runs TrainScheduleTask on it. Without extras it sends no request. The three
 * dialog helpers differ only in the listener on their one button.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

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

@SuppressLint({"NewApi"})
public class Flexible_Upcoming_Train_Detail_Activity extends android.support.v7.app.AppCompatActivity { TextView titleView;
    ImageView arrowView;
    ActionBar actionBar;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    TextView trainCountView;
    ListView trainListView;
    TextView routeNameView;

    // A raw List with no element type, so code reading it must cast each element.
    public List trainList;
    private String hour;
    private String sourceStation;

    // Loads only the banner; no interstitial is created on this screen.
    private void initAds() {
        AdView googleAd = (AdView) findViewById(R.id.google_ad_banner);
        googleAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    // Toolbar with the title "Upcoming Train List" and UpcomingTrainDetailBackListener on the
    // arrow; it must follow setContentView.
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("Upcoming Train List");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22f);
        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setOnClickListener(new UpcomingTrainDetailBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    // Button goes to UpcomingTrainDetailDismissListener.
    public void showDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new UpcomingTrainDetailDismissListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }
    // Button goes to UpcomingTrainDetailFinishListener.
    public void showMessageDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(
                        message)
                .setPositiveButton(
                        button,
                        new UpcomingTrainDetailFinishListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    // Button goes to ActivityFinishListener.
    public void showNoticeDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new ActivityFinishListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_live_station_detail);
        initToolbar();
        initAds();

        this.routeNameView = (TextView) findViewById(R.id.trainroute);
        trainCountView = (TextView) findViewById(R.id.traincount);
        trainListView = (ListView) findViewById(R.id.train_listview);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Both values are cast from the extras as Strings; the search screen puts both in as
            // text.
            this.sourceStation = (String) bundle.get("src");
            this.hour = (String) bundle.get("hour");

            // The title comes from the static field and not from the intent, so it shows whatever
            // that field holds when this screen is created.
            this.routeNameView.setText(Flexible_Upcoming_Train_Activity.stationName);

            // Selected and single-line are both needed for the marquee to scroll.
            this.routeNameView.setSelected(true);
            this.routeNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            this.routeNameView.setSingleLine(true);

            // The station code and hour count become path pieces as they are, with no encoding;
            // for example, "MMCT" and "4" from the search screen.
            String url="http://api.railwayapi.com/v2/arrivals/station/"+ this.sourceStation + "/hours/" + this.hour + "/apikey/YOUR_API_KEY/";
            new TrainScheduleTask(this).execute(new String[]{url});
        }
    }

    // Also requires the network to report available and connected; the && chain stops before any
    // dereference when there is no active network.
    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager)
                this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null
                && networkInfo.isConnectedOrConnecting()
                && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected();
    }
}
