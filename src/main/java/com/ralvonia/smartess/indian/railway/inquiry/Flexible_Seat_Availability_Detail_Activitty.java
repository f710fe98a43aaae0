/*
 * Shows the result of a seat-availability search. onCreate reads the search parameters from intent
 * extras and labels the header using the static names kept by the search activity. It then builds
 * a request URL with each part URI-encoded and hands it to ScheduleFetchTask. The three dialog
 * helpers build the same warning dialog and differ only in the listener attached to its button.
 * isNetworkAvailable lets callers check for a connection.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
public class Flexible_Seat_Availability_Detail_Activitty extends android.support.v7.app.AppCompatActivity {

    private String source;
    private String destination;
    private String date;
    private String quota;
    private String travelClass;
    private String trainNo;
    SeatRowHolder seatRowHolder;
    public List items;
    ListView seatListView;

    TextView fareView;
    TextView trainNoView;
    TextView routeView;
    TextView coachView;
    TextView quotaView;
    TextView toolbarTitle;
    ImageView backArrow;
    ActionBar actionBar;
    com.google.android.gms.ads.InterstitialAd interstitialAd;

    private void setupAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        toolbarTitle = (TextView)findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Seat Availability Detail");
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarTitle.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new DetailBackClickListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }
    /**
     * Going by the code, the first argument becomes the dialog title and the second its message,
     * whatever the parameter names say. The button uses NoOpDialogListener.
     */
    public void showAlert(String msg, String title, String btnText) {

        new AlertDialog.Builder(this).setTitle(msg).setMessage(title)
                .setPositiveButton(btnText, new NoOpDialogListener(this))
                .setIcon(R.drawable.ic_warning).show();

    }

    /**
     * Same layout as showAlert, but the button is wired to FinishDialogListener.
     */
    public void showConfirm(String msg, String title, String btnText) {

        new AlertDialog.Builder(this).setTitle(msg).setMessage(title)
                .setPositiveButton(btnText, new FinishDialogListener(this))
                .setIcon(R.drawable.ic_warning).show();

    }

    /**
     * Same layout again, with CloseDialogListener on the button.
     */
    public void showNotice(String msg, String title, String btnText) {
        new AlertDialog.Builder(this).setTitle(msg).setMessage(title)
				.setPositiveButton(btnText, new CloseDialogListener(this))
				.setIcon(R.drawable.ic_warning).show();
    }

    /**
     * The layout must be set before setupToolbar, setupAds and the view lookups below, all of
     * which search it by id.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.seat_availability_detail);
        setupToolbar();
        setupAds();
        fareView = (TextView) findViewById(R.id.trainfare);
        trainNoView = (TextView) findViewById(R.id.trainno1);
        routeView = (TextView) findViewById(R.id.trainroute);
        coachView = (TextView) findViewById(R.id.traincoach);
        quotaView = (TextView) findViewById(R.id.trainquota);
        seatListView = (ListView) findViewById(R.id.seat_listview);

        Bundle extras = getIntent().getExtras();
        // With no extras, no request is made and the header views stay empty.
        if (extras != null) {
            source = (String) extras.get("src");
            destination = (String) extras.get("dest");
            date = (String) extras.get("date");
            quota = (String) extras.get("quota");
            travelClass = (String) extras.get("class");
            trainNo = (String) extras.get("trainno");
            // The header shows the static train name from the search screen, not the trainno
            // extra, so it depends on that screen having set it.
            trainNoView.setText(Flexible_Seat_Availability_Activity.trainName);
            routeView.setText(Flexible_Seat_Availability_Activity.fromStationName + " to " + Flexible_Seat_Availability_Activity.toStationName);
            coachView.setText(travelClass);
            quotaView.setText(quota);
            // A marquee scrolls only when the view is selected and single-line; the same three
            // calls are made for the route view.
            trainNoView.setSelected(true);
            trainNoView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            trainNoView.setSingleLine(true);
            routeView.setSelected(true);
            routeView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            routeView.setSingleLine(true);
            // Path order is train, source, destination, date, class (as pref), then quota.
            // Uri.encode escapes each value so a space or slash cannot split a segment; for
            // example, "12 3" becomes "12%203".
            String str2 = "https://api.railwayapi.com/v2/check-seat/train/" + Uri.encode(trainNo) + "/source/" + Uri.encode(source) + "/dest/" + Uri.encode(destination) + "/date/" + Uri.encode(date) + "/pref/" + Uri.encode(travelClass) + "/quota/" + Uri.encode(quota) + "/apikey/" + "YOUR_API_KEY" + "/";
            // The task receives the URL as a one-element array.
            new ScheduleFetchTask(this).execute(new String[]{str2});
        }
    }

    /**
     * Returns true only when an active network exists and reports connected-or-connecting,
     * available and connected. This needs network-state permission.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager localConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo localNetworkInfo = localConnectivityManager.getActiveNetworkInfo();
        // Because && short-circuits, a null active network returns false before any method is
        // called on it.
        return localNetworkInfo != null && localNetworkInfo.isConnectedOrConnecting()
                && localConnectivityManager.getActiveNetworkInfo().isAvailable()
                && localConnectivityManager.getActiveNetworkInfo().isConnected();
    }

}
