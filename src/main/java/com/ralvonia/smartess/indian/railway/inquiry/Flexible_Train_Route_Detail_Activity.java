/*
 * Shows the route of the one train whose number arrives as the "trainno" extra. onCreate binds the
 * list, the name view and seven day icons. It then builds a route request URL with that number in
 * its path and hands it to TrainRouteDetailFetchTask. Without extras it sends no request, and the
 * views stay as the layout sets them. The three dialog helpers differ only in the listener on
 * their one button, so the right helper picks what pressing it does.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import com.ralvonia.smartess.indian.railway.inquiry.model.ReservationSummary;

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
public class Flexible_Train_Route_Detail_Activity extends android.support.v7.app.AppCompatActivity {
    TextView titleView;
    ImageView arrowView;
    ActionBar actionBar;
    com.google.android.gms.ads.InterstitialAd interstitialAd;
    ListView routeListView;
    TextView routeNameView;
    // Slots run Monday at index 0 to Sunday at index 6, as onCreate fills them.
    ImageView[] dayIcons = new ImageView[7];

    public List<ReservationSummary> trainList;
    private String trainNo;

    // Loads only the banner; this screen creates no interstitial.
    private void initAds() {
        AdView googleAd = (AdView) findViewById(R.id.google_ad_banner);
        googleAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    // Same toolbar setup as the search screen, with TrainRouteDetailBackListener on the arrow; it
    // must follow setContentView.
    private void initToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText("Train Route");
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22f);
        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setOnClickListener(new TrainRouteDetailBackListener(this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    // Button goes to TrainRouteDetailDismissListener.
    public void showDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new TrainRouteDetailDismissListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }
    // Button goes to TrainRouteDetailFinishListener.
    public void showMessageDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new TrainRouteDetailFinishListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    // Button goes to TrainRouteDetailCloseListener.
    public void showNoticeDialog(String title, String message, String button) {
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(button, new TrainRouteDetailCloseListener(this))
                .setIcon(R.drawable.ic_warning)
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.train_route_detail);
        initAds();
        initToolbar();

        routeNameView = (TextView) findViewById(R.id.trainroutename);
        routeListView = (ListView) findViewById(R.id.train_route_listview);

        // Day icons are looked up by id into fixed array slots, so the order here sets which index
        // means which weekday.
        dayIcons[0] = (ImageView) findViewById(R.id.MONII);
        dayIcons[1] = (ImageView) findViewById(R.id.TUEI);
        dayIcons[2] = (ImageView) findViewById(R.id.WEDI);
        dayIcons[3] = (ImageView) findViewById(R.id.THUI);
        dayIcons[4] = (ImageView) findViewById(R.id.FRII);
        dayIcons[5] = (ImageView) findViewById(R.id.SATI);
        dayIcons[6] = (ImageView) findViewById(R.id.SUNI);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The number was trimmed by the search screen before it was put in the intent.
            this.trainNo = (String) bundle.get("trainno");

            // A TextView marquee scrolls only while the view is selected and on a single line, so
            // these three calls together turn the name into a scrolling line.
            routeNameView.setSelected(true);
            routeNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            routeNameView.setSingleLine(true);

            // The train number goes into the path as it is, with no encoding.
            String url="http://api.railwayapi.com/v2/route/train/" + this.trainNo + "/apikey/YOUR_API_KEY/";
            new TrainRouteDetailFetchTask(this).execute(url);
        }
    }
    // Stricter than the search screen's check: the network must also report available and
    // connected, not just connecting; because && stops at the first false, a null network is never
    // dereferenced here.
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
