/*
 * Collects a source station, a destination station and a journey date for a between-stations
 * search. onCreate inflates the layout, sets up the toolbar and ads, and opens the station
 * database. It then starts a background task for station autocompletion, binds the date and search
 * views and attaches their listeners. Each helper listener and task is built with this activity,
 * so the input views, calendar, dateFormat and the static station names act as state that those
 * classes share with this activity.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.database.TrainDatabaseHelper;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Flexible_Train_Between_Station_Activity extends android.support.v7.app.AppCompatActivity {
	String[] stationNames;
	/**
	 * Static, so the values outlive this activity instance; the detail activity reads both to
	 * build its route label, and it gets whatever was last assigned here.
	 */
	public static String fromStation;
	public static String toStation;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	AutoCompleteTextView fromStationInput;
	AutoCompleteTextView toStationInput;
	EditText dateInput;
	Button searchButton;
	ImageView calendarIcon;
	String dateValue;
	String toCode;
	String dateText;
	String fromCode;
	/**
	 * Produces a two-digit day, a two-digit month and a four-digit year joined by dashes;
	 * setTodayDate uses it to fill the date field.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Created once when the activity is constructed, so setTodayDate shows the date captured at
	 * that moment unless this calendar is changed elsewhere.
	 */
	Calendar calendar = Calendar.getInstance();
	/**
	 * Built during field initialization, before onCreate runs, so the listener must not touch
	 * views at construction time.
	 */
	DatePickerDialog.OnDateSetListener dateSetListener = new TrainBetweenDateSetListener(this);
	private StartAppAd startAppAd = new StartAppAd(this);
	TrainDatabaseHelper stationDb;
	ImageView backArrow;
	TextView toolbarTitle;
	ActionBar actionBar;

	@Override
	public void onBackPressed() {
		// The ad is loaded before the SDK's back handling runs, and finish() closes the activity
		// whatever the ad call does.
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		finish();
	}

	private void setupToolbar() {
		android.support.v7.widget.Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);

		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("Train Between Station");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new TrainBetweenBackListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		// The default up arrow and title are turned off because the custom title TextView and
		// arrow image stand in for them.
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);

	}

	// Load Ads
	private void loadAds() {
		AdView googleAdBanner = (AdView) findViewById(R.id.google_ad_banner);
		googleAdBanner.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
		// Initialize interstital ad
		this.interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		// Set Ad listeners
		interstitialAd.setAdListener(new TrainBetweenAdListener(this));
		// Request first interstitial ad
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_trainbetween);
		setupToolbar();
		loadAds();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		// If the helper constructor throws, the exception is only printed and stationDb stays
		// null, so any code that reads it must tolerate null.
		try {
			stationDb = new TrainDatabaseHelper(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Station Autocompletion
		new TrainBetweenStationsTask(this).execute();

		calendarIcon = (ImageView) findViewById(R.id.trainbetween_img_calender);
		searchButton = (Button) findViewById(R.id.trainbetween_station_search);
		dateInput = (EditText) findViewById(R.id.trainbetween_et_date);
		toStationInput = (AutoCompleteTextView) findViewById(R.id.trainbetween_et_tostation);
		fromStationInput = (AutoCompleteTextView) findViewById(R.id.trainbetween_et_fromstation);
		// Set calendar Icon
		calendarIcon.setOnClickListener(new TrainBetweenDatePickerListener(this));
		searchButton.setOnClickListener(new TrainBetweenSearchListener(this));
	}

	/**
	 * Sends a fresh ad request into the existing interstitial instance; loadAds must have run
	 * first or interstitialAd is null.
	 */
	protected void requestInterstitial() {
		this.interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	/**
	 * An absent active network gives false; a network that is still connecting already counts as
	 * available here.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
			return true;
		}

		return false;
	}

	/**
	 * content is the dialog body and message is the label of its only button, whose listener is
	 * given this activity.
	 */
	public void showAlert(String title, String content, String message) {
		// show Alert
		// initiate the alert bulder
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// configure the alert dialog
		builder.setTitle(title).setMessage(content)
				.setPositiveButton(message, new TrainBetweenExitListener(this))
				.setIcon(R.drawable.ic_warning).show();
	}
	
	/**
	 * Writes the calendar's current time into the date field, using the same pattern that
	 * dateFormat applies elsewhere in this class.
	 */
	protected void setTodayDate() {
        dateInput.setText(dateFormat.format(calendar.getTime()));
    }
}
