/*
 * Builds the ticket-fare search form: a custom toolbar and back arrow, a banner and a preloaded
 * interstitial, a train-number autocomplete field with a validator and focus listener, two station
 * fields, a date field set from a calendar icon, and spinners for quota, class and passenger age.
 * onCreate sets the layout first, because the toolbar and ad helpers find their views in it. It
 * ends by starting FareTrainListLoader. The public static station names are shared with the fare
 * detail screen, which reads them for its route label and share text.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.database.TrainDatabaseHelper;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The TextWatcher callbacks are all empty, so adding this activity as a watcher has no effect on
 * input.
 */
public class Flexible_Ticket_Fare_Activity extends android.support.v7.app.AppCompatActivity implements TextWatcher {

	AutoCompleteTextView fromStationInput;
	AutoCompleteTextView toStationInput;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	AutoCompleteTextView trainNoInput;
	ImageView calendarImage;
	Spinner classSpinner;
	Spinner quotaSpinner;
	Spinner ageSpinner;
	String quotaCode;
	String classCode;
	String ageCode;
	String stationCode;
	String sourceCode;
	String destinationCode;
	String trainNumber;
	String travelDate;
	String stationNames[];
	/**
	 * These class-level values survive across screens until they are reassigned and start out
	 * null; the fare detail activity reads both.
	 */
	public static String fromStationName;
	public static String toStationName;
	ActionBar actionBar;
	EditText dateField;
	String trainNames[];
	TrainDatabaseHelper trainDatabaseHelper;
	TextView toolbarTitle;
	ImageView backArrow;
	
	/**
	 * Built with this activity during field initialisation, before onCreate; it is used only when
	 * back is pressed.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Each entry puts the quota code before " - "; the full text is what the spinner shows.
	 */
	private String[] quotaOptions = { "GN - General Quota",
			"LD - Ladies Quota", "HO - Head quarters/high official Quota",
			"DF - Defence Quota", "PH - Parliament house Quota",
			"FT - Foreign Tourist Quota", "DP - Duty Pass Quota",
			"CK - Tatkal Quota", "PT - Premium Tatkal Quota",
			"SS - Female(above 45 Year)", "HP - Physically Handicapped Quota",
			"RE - Railway Employee Staff on Duty",
			"GNRS - General Quota Road Side", "OS - Out Station",
			"PQ - Pooled Quota", "RC(RAC) - Reservation Against Cancellation",
			"RS - Road Side", "YU - Yuva", "LB - Lower Berth" };
	private String[] classOptions = { "3A", "2A", "1A", "FC", "CC", "3E", "SL",
			"2S" };

	/**
	 * Each entry starts with an age value before " - ". For example, "58 - Senior Female (58 &
	 * above)" begins with 58.
	 */
	private String[] ageOptions = { "12 - Adult (12 & Above)",
			"5 - Child (5 to 11)", "58 - Senior Female (58 & above)",
			"60 - Senior Male (60 & above)" };

	/**
	 * Day and month have two digits and the year has four, joined by dashes.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Captures the time at which this activity instance was constructed; setTodayDate formats this
	 * value.
	 */
	Calendar calendar = Calendar.getInstance();
	DatePickerDialog.OnDateSetListener dateSetListener = new DateSetListener(
			this);
	
	
	/**
	 * Must run after setContentView because it looks up the toolbar, title and arrow by id. It
	 * turns off the default title and up button so the custom ones stand in.
	 */
	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView)findViewById(R.id.toolbar_title);
		toolbarTitle.setText("Ticket Fare Inquiry");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new FareBackClickListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
	}

	
	/**
	 * The banner loads immediately. The interstitial gets its unit id from resources and a
	 * FareAdListener, then is preloaded.
	 */
	private void setupAds() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new FareAdListener(this));
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

	public void onItemsChanged(int paramInt1, int paramInt2) {
	}

	public void afterTextChanged(Editable pnrNumber) {
	}

	public void beforeTextChanged(CharSequence paramCharSequence,
			int paramInt1, int paramInt2, int paramInt3) {
	}

	
	/**
	 * Shows the StartApp back-press ad path, then always calls finish(); the superclass back
	 * handling is not run.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		finish();
	}
	
	/**
	 * Steps are ordered so that the layout exists before any lookup, and the loader starts only
	 * after every view and adapter is bound.
	 */
	protected void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		setContentView(R.layout.fare_main);
		setupToolbar();
		setupAds();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		// If the helper cannot be created, the error is printed, the field stays null and setup
		// continues.
		try {
			trainDatabaseHelper = new TrainDatabaseHelper(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		calendarImage = (ImageView) findViewById(R.id.trainfare_img_calender);
		ageSpinner = (Spinner) findViewById(R.id.trainfare_spinner_age);
		dateField = (EditText) findViewById(R.id.trainfare_et_date);
		calendarImage.setOnClickListener(new DatePickerClickListener(this));
		trainNoInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_trainno);
		trainNoInput.addTextChangedListener(this);
		trainNoInput.addTextChangedListener(this);
		trainNoInput.setValidator(new FareTrainValidator(this));
		trainNoInput.setOnFocusChangeListener(new FareTrainNoFocusListener(this));
		toStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
		fromStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
		
		quotaSpinner = (Spinner) findViewById(R.id.trainfare_spinner_quota);
		classSpinner = (Spinner) findViewById(R.id.trainfare_spinner_class);
		// Three adapters share one item layout, and each wraps one of the fixed arrays, so a
		// spinner position maps straight to an array index.
		ArrayAdapter arrayAdapter = new ArrayAdapter(this,
				R.layout.simple_spinner_item, this.quotaOptions);
		quotaSpinner.setAdapter(arrayAdapter);
		ArrayAdapter coachSpinnerAdapter = new ArrayAdapter(this,
				R.layout.simple_spinner_item, this.classOptions);
		classSpinner.setAdapter(coachSpinnerAdapter);
		ArrayAdapter ageSpinnerAdapter = new ArrayAdapter(this,
				R.layout.simple_spinner_item, this.ageOptions);
		ageSpinner.setAdapter(ageSpinnerAdapter);

		// Started with an empty argument array as the final step of onCreate.
		new FareTrainListLoader(this).execute(new Void[0]);

	}

	public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
			int paramInt2, int paramInt3) {
	}

	/**
	 * Refills the train and station fields from default shared preferences; keys that are absent
	 * give "", which empties the field.
	 */
	public void restoreSearchFields() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		prefs.getString("PnrStatus_pnr", "");
		AutoCompleteTextView editText1x = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
		AutoCompleteTextView editText2x = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
		AutoCompleteTextView editText3x = (AutoCompleteTextView) findViewById(R.id.trainfare_et_trainno);

		editText3x.setText(prefs.getString("Fare_trainnameno1", ""));
		editText1x.setText(prefs.getString("Fare_FromSation", ""));
		editText2x.setText(prefs.getString("Fare_ToSation", ""));
	}

	/**
	 * Puts the formatted creation-time date into the date field; an exception is caught and leaves
	 * the field as it was.
	 */
	protected void setTodayDate() {
		try {
			dateField.setText(dateFormat.format(calendar.getTime()));
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * Requests a new interstitial; interstitialAd must already exist from setupAds.
	 */
	protected void loadInterstitialAd() {
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

}
