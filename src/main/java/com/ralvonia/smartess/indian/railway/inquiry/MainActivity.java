/*
 * Drives the home screen: onCreate inflates the layout, sets up the toolbar, wires ten tappable
 * rows to listener objects that each receive this activity, and loads a banner plus nine
 * interstitial ads, each with its own listener. It then configures the shared image loader. Only
 * when a network connection is up does it show the bottom link area and start RandomTrainLoadTask.
 * fetchAppList and addBottomLinks fill that area: the first posts the app's package name and turns
 * the JSON reply into AppInfo entries, and the second inflates a grid for a given list into
 * linkLayout. Both read the context field, so they rely on onCreate having run first.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    
    /**
     * Container for the bottom link grid; onCreate shows or hides it by network state, and
     * addBottomLinks adds the inflated grid into it.
     */
    RelativeLayout linkLayout;
    LinearLayout trainLiveStatusLayout, trainBetweenStationLayout,
            trainPnrLayout, seatAvailabilityLayout, trainRouteLayout,
            ticketFareLayout, trainCancelLayout, trainRescheduleLayout,
            trainUpcomingLayout, rateLayout;

    TextView titleView;
    ImageView arrowView;
    ActionBar actionBar;
    private Context context;

    InterstitialAd interstitialAd1, interstitialAd2, interstitialAd3,
            interstitialAd4, interstitialAd5, interstitialAd6,
            interstitialAd7, interstitialAd8, interstitialAd9;
    
    GridView gridView;
    DisplayImageOptions options;
    ArrayList items;

    String appListUrl = "https://www.appdirectory.example/front/frontlink.php";
    ArrayList<AppInfo> appInfoList = new ArrayList<AppInfo>();
    ArrayList<AppInfo> tempAppList = new ArrayList<AppInfo>();

    AppViewHolder appViewHolder;
    /**
     * Created during field initialization, so it receives this activity before onCreate has run.
     */
    Handler mHandler = new MainHandler(this);

    /**
     * Process-wide ImageLoader singleton; it needs a configuration passed through init before it
     * can display images, which onCreate supplies.
     */
    protected ImageLoader imageLoader = ImageLoader.getInstance();
    
    @SuppressLint("NewApi")
    @Override
    public void onBackPressed() {
        
        // Replaces the default back behaviour, since super.onBackPressed is never called; finish
        // removes this activity from the back stack after the exit screen is started.
        Intent intent = new Intent(MainActivity.this, Activity_Exit.class);
        startActivity(intent);
            finish();
       
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // The three setup helpers look views up with findViewById, so they must follow
        // setContentView; before it they would get null and fail.
        setupToolbar();
        bindViews();
        setupAds();
        // context is assigned after the setup helpers because none of them read it; fetchAppList
        // and addBottomLinks do.
        context = this;

        // init must come before any image display through the singleton, including by the grid
        // adapter later.
        imageLoader.init(ImageLoaderConfiguration.createDefault(MainActivity.this));
        // Loading, empty-URI and failed states all show the same placeholder drawable; images are
        // cached in memory and on disk, and RGB_565 uses two bytes per pixel instead of four, so a
        // 100 by 100 icon takes 20,000 bytes rather than 40,000.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.exit_sample_loading)
                .showImageForEmptyUri(R.drawable.exit_sample_loading)
                .showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
		
		
		// Offline, the link area is hidden and the task is not started.
		if (isNetworkAvailable() == true) {
			linkLayout.setVisibility(View.VISIBLE);
			new RandomTrainLoadTask(MainActivity.this).execute();
		} else {
			linkLayout.setVisibility(View.GONE);
		}
    }

    /**
     * Gives each of the ten rows a listener built with this activity; every ID must exist in
     * activity_home, or setOnClickListener is called on a null view and throws.
     */
    private void bindViews() {
    	linkLayout = (RelativeLayout)findViewById(R.id.link_layout);
        trainLiveStatusLayout = (LinearLayout) findViewById(R.id.linear_train_live_status);
        trainBetweenStationLayout = (LinearLayout) findViewById(R.id.linear_train_between_station);
        trainPnrLayout = (LinearLayout) findViewById(R.id.linear_train_pnr);
        seatAvailabilityLayout = (LinearLayout) findViewById(R.id.linear_train_seat_availability);
        trainRouteLayout = (LinearLayout) findViewById(R.id.linear_train_route);
        ticketFareLayout = (LinearLayout) findViewById(R.id.linear_ticket_fare);
        trainCancelLayout = (LinearLayout) findViewById(R.id.linear_train_cancel);
        trainRescheduleLayout = (LinearLayout) findViewById(R.id.linear_train_reshedual);
        trainUpcomingLayout = (LinearLayout) findViewById(R.id.linear_train_upcoming);
        rateLayout = (LinearLayout) findViewById(R.id.linear_rate);

        trainLiveStatusLayout
                .setOnClickListener(new LiveStatusClickListener(this));
        trainBetweenStationLayout
                .setOnClickListener(new BetweenStationsClickListener(this));
        trainPnrLayout.setOnClickListener(new PnrClickListener(this));
        seatAvailabilityLayout
                .setOnClickListener(new SeatAvailabilityClickListener(this));
        trainRouteLayout.setOnClickListener(new TrainRouteClickListener(this));
        ticketFareLayout.setOnClickListener(new TicketFareClickListener(this));
        trainCancelLayout
                .setOnClickListener(new CancelledTrainClickListener(this));
        trainRescheduleLayout
                .setOnClickListener(new RescheduledTrainClickListener(this));
        trainUpcomingLayout
                .setOnClickListener(new UpcomingTrainClickListener(this));
        rateLayout.setOnClickListener(new RateClickListener(this));
    }
    
    /**
     * Shows the app name in the layout's own title TextView, white at 22 sp, and turns off the
     * action bar's built-in title and up button so only that view is seen; the arrow image is
     * hidden.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        titleView.setText(getResources().getString(R.string.app_name));
        titleView.setTextColor(getResources().getColor(R.color.white));
        titleView.setTextSize(22);
        arrowView = (ImageView) findViewById(R.id.arrow);
        arrowView.setVisibility(View.GONE);
        // getSupportActionBar returns the toolbar-backed bar only after setSupportActionBar has
        // been called, so this order is required.
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    /**
     * Loads the banner once, then creates nine interstitials that share one ad unit ID but each
     * get a different listener, requesting an ad for every one right away.
     */
    private void setupAds() {
        AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
        mAdView.loadAd(new AdRequest.Builder().build());

        interstitialAd1 = new InterstitialAd(this);
        interstitialAd1.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd1.setAdListener(new LiveStatusAdListener(this));
        interstitialAd1.loadAd(new AdRequest.Builder().build());

        interstitialAd2 = new InterstitialAd(this);
        interstitialAd2.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd2.setAdListener(new BetweenStationsAdListener(this));
        interstitialAd2.loadAd(new AdRequest.Builder().build());

        interstitialAd3 = new InterstitialAd(this);
        interstitialAd3.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd3.setAdListener(new PnrAdListener(this));
        interstitialAd3.loadAd(new AdRequest.Builder().build());

        interstitialAd4 = new InterstitialAd(this);
        interstitialAd4.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd4.setAdListener(new SeatAvailabilityAdListener(this));
        interstitialAd4.loadAd(new AdRequest.Builder().build());

        interstitialAd5 = new InterstitialAd(this);
        interstitialAd5.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd5.setAdListener(new HomeTrainRouteAdListener(this));
        interstitialAd5.loadAd(new AdRequest.Builder().build());

        interstitialAd6 = new InterstitialAd(this);
        interstitialAd6.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd6.setAdListener(new TicketFareAdListener(this));
        interstitialAd6.loadAd(new AdRequest.Builder().build());

        interstitialAd7 = new InterstitialAd(this);
        interstitialAd7.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd7.setAdListener(new CancelledTrainAdListener(this));
        interstitialAd7.loadAd(new AdRequest.Builder().build());

        interstitialAd8 = new InterstitialAd(this);
        interstitialAd8.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd8.setAdListener(new RescheduledTrainAdListener(this));
        interstitialAd8.loadAd(new AdRequest.Builder().build());

        interstitialAd9 = new InterstitialAd(this);
        interstitialAd9.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd9.setAdListener(new HomeUpcomingTrainAdListener(this));
        interstitialAd9.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Requests a fresh ad for all nine interstitials and keeps their listeners; it relies on
     * setupAds having created them, otherwise the fields are null and the calls throw.
     */
    protected void reloadAds() {
        interstitialAd1.loadAd(new AdRequest.Builder().build());
        interstitialAd2.loadAd(new AdRequest.Builder().build());
        interstitialAd3.loadAd(new AdRequest.Builder().build());
        interstitialAd4.loadAd(new AdRequest.Builder().build());
        interstitialAd5.loadAd(new AdRequest.Builder().build());
        interstitialAd6.loadAd(new AdRequest.Builder().build());
        interstitialAd7.loadAd(new AdRequest.Builder().build());
        interstitialAd8.loadAd(new AdRequest.Builder().build());
        interstitialAd9.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Holds the last reply body read by fetchAppList and stays null until a body has been read.
     */
    @SuppressLint("NewApi")
    String response;
    /**
     * Set to this app's own trimmed package name inside the loop of fetchAppList.
     */
    String packageName;

    // Posts this app's package name and collects the other apps listed in the JSON reply.
    final void fetchAppList() {
        // execute runs synchronously on the calling thread, so this method must be called off the
        // main thread, where Android rejects network access.
        DefaultHttpClient httpClient = new DefaultHttpClient();
        HttpPost post = new HttpPost(HttpClient.resolve(appListUrl));
        try {
            // Only one form field, packagename, is sent, and it carries this app's own package
            // name.
            ArrayList<BasicNameValuePair> paramsList = new ArrayList<BasicNameValuePair>(
                    3);
            paramsList.add(new BasicNameValuePair("packagename", context
                    .getPackageName()));

            post.setEntity(new UrlEncodedFormEntity(paramsList));

            // A failure in the request or in reading the body is swallowed here, leaving response
            // unchanged.
            try {
                HttpResponse formResponse = httpClient.execute(post);
                response = EntityUtils.toString(formResponse.getEntity());
            } catch (Exception e) {
                e.toString();
            }

            // Parsing stops here while no body text has been stored.
            if (response == null) {
                return;
            }

            Log.i("Response : ", response);

            // The reply must be a JSON object with a data array whose entries each hold AppName,
            // PkgName and AppIcon strings; a missing key or malformed text throws JSONException,
            // caught below, and entries already appended stay in the list.
            JSONObject json = new JSONObject(response);
            JSONArray jArray = json.getJSONArray("data");

            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = jArray.getJSONObject(i);

                String appName = jObject.getString("AppName");
                String pkgName = jObject.getString("PkgName");
                String appIcon = jObject.getString("AppIcon");

                // Each PkgName is compared exactly, case included, against this trimmed name; with
                // three entries where the second is this app, two AppInfo objects are appended.
                packageName = getApplicationContext().getPackageName().trim();

                if (!pkgName.equals(packageName)) {
                    AppInfo appInfo = new AppInfo();

                    appInfo.setAppName(appName);
                    appInfo.setPackageName(pkgName);
                    appInfo.setAppIcon(appIcon);

                    appInfoList.add(appInfo);
                    // AppInfo receives the whole list again after each append.
                    AppInfo.setAppList(appInfoList);
                }

            }

        } catch (JSONException | IOException e) {
        }

    }

    // Inflates the bottom link grid listing the given apps.
    void addBottomLinks(ArrayList<AppInfo> appInfoList) {
        int totalCount = appInfoList.size();
        if (0 <= totalCount) {
            // Uses the context field, which is set only in onCreate.
            LayoutInflater linkInflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            // Inflated with no parent and then added to linkLayout, so each call adds another grid
            // view.
            View linkView = linkInflater.inflate(
                    R.layout.bottom_link_layout, null);

            linkLayout.addView(linkView);

             TextView adTxt =
             (TextView)linkView.findViewById(R.id.ad_txt);
             // Taps on the ad_txt label go to a PolicyClickListener built with this activity.
             adTxt.setOnClickListener(new PolicyClickListener(this));
             GridView gridView = (GridView)
            								linkView.findViewById(R.id.bottom_gridview);
             // Each cell uses the bottom_listitem layout and is filled by AppGridAdapter from the
             // list passed in, which the parameter name shadows from the appInfoList field.
             gridView.setAdapter(new AppGridAdapter(this,
						context, R.layout.bottom_listitem, appInfoList));

        }
    }

   
    /**
     * Returns true only when an active network exists and reports connected-or-connecting,
     * available and connected. A network that is still connecting fails the last test and counts
     * as offline. getActiveNetworkInfo is queried again for the last two checks.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager
                .getActiveNetworkInfo();
        return (activeNetworkInfo != null
                && activeNetworkInfo.isConnectedOrConnecting()
                && (connectivityManager.getActiveNetworkInfo().isAvailable()) && (connectivityManager
                .getActiveNetworkInfo().isConnected()));
    }

}
