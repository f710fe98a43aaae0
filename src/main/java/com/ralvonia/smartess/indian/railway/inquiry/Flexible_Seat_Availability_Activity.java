/*
 * Builds the seat-availability search form: a custom toolbar with its own back arrow, a banner ad
 * and a preloaded interstitial, a train-number autocomplete field with a validator and focus
 * listener, two station fields, a date field set through a calendar icon, and quota and class
 * spinners filled from fixed arrays. onCreate must call setContentView before the setup helpers,
 * because every helper looks up views in that layout. The last step of onCreate starts
 * TrainListLoader. The public static station and train names are shared state that the detail
 * screen reads directly to label its header.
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
 * Each TextWatcher callback below is empty, so registering this activity on the train-number field
 * does not change how typing behaves.
 */
public class Flexible_Seat_Availability_Activity extends android.support.v7.app.AppCompatActivity implements
		TextWatcher {

	AutoCompleteTextView fromStationInput;
	AutoCompleteTextView toStationInput;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	AutoCompleteTextView trainNoInput;
	ImageView calendarImage;
	ImageView backArrow;
	Spinner classSpinner;
	Spinner quotaSpinner;
	String quotaCode;
	String classCode;
	String stationCode;
	String sourceCode;
	String destinationCode;
	String trainNumber;
	String travelDate;
	String stationNames[];
	/**
	 * These statics belong to the class, not to one screen, so they keep their last values for the
	 * life of the process and are null until something assigns them. The seat detail activity
	 * reads all three directly.
	 */
	public static String fromStationName;
	public static String toStationName;
	public static String trainName;
	ActionBar actionBar;
	EditText dateField;
	Boolean isEnabled = true;
	String trainNumbers[];
	TrainDatabaseHelper trainDatabaseHelper;
	TextView toolbarTitle;
	/**
	 * Created during field initialisation with this activity as context, before onCreate runs; it
	 * is used only in onBackPressed.
	 */
	private StartAppAd startAppAd = new StartAppAd(this);

	/**
	 * Each entry starts with the quota code, followed by " - " and a description; the spinner
	 * shows the whole string.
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
	/**
	 * Class codes are shown exactly as they appear here.
	 */
	private String[] classOptions = { "3A", "2A", "1A", "FC", "CC", "3E", "SL",
			"2S" };

	/**
	 * Day and month use two digits each and the year uses four, joined by dashes.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	/**
	 * Holds the time at which this activity instance was created; setTodayDate formats this value.
	 */
	Calendar calendar = Calendar.getInstance();
	DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerListener(
			this);
	
	/**
	 * Needs the layout to be set already, since it finds the toolbar, title and arrow by id. The
	 * default title and up button are switched off so the custom title text and arrow image
	 * replace them.
	 */
	private void setupToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView)findViewById(R.id.toolbar_title);
		toolbarTitle.setText("Seat Availability Inquiry");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new BackClickListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
	}

	/**
	 * The banner loads at once. The interstitial is given its unit id from a string resource and a
	 * listener, then loaded right away so it can be ready before it is shown.
	 */
	private void setupAds() {
		AdView mAdView = (AdView) findViewById(R.id.google_ad_banner);
		mAdView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
		interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new FullAdListener(this));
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
	 * The StartApp ad is loaded and passed the back press first, then finish() closes the screen
	 * whatever the ad does; super.onBackPressed is not called.
	 */
	@Override
	public void onBackPressed() {
		startAppAd.loadAd();
		startAppAd.onBackPressed();
		finish();
	}

	/**
	 * Order matters: layout, then toolbar and ads, then SDK setup, then views and adapters, and
	 * the background loader last so every field it may touch is already bound.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.seat_availability);
		setupToolbar();
		setupAds();
		StartAppSDK.init(this, getString(R.string.ApplicationID), true);
		StartAppAd.disableSplash();
		// If the helper constructor throws, the stack trace is printed, trainDatabaseHelper stays
		// null and the form still builds.
		try {
			trainDatabaseHelper = new TrainDatabaseHelper(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		calendarImage = (ImageView) findViewById(R.id.trainfare_img_calender);
		dateField = (EditText) findViewById(R.id.trainfare_et_date);
		calendarImage.setOnClickListener(new DateClickListener(this));
		trainNoInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_trainno);
		trainNoInput.addTextChangedListener(this);
		trainNoInput.addTextChangedListener(this);
		trainNoInput.setValidator(new TrainValidator(this));
		trainNoInput.setOnFocusChangeListener(new TrainNoFocusListener(this));
		toStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_tostation);
		fromStationInput = (AutoCompleteTextView) findViewById(R.id.trainfare_et_fromstation);
		quotaSpinner = (Spinner) findViewById(R.id.trainfare_spinner_quota);
		classSpinner = (Spinner) findViewById(R.id.trainfare_spinner_class);
		// The spinner adapters use a custom item layout and hold the fixed arrays above, so the
		// selected position indexes those arrays.
		ArrayAdapter quotaAdapter = new ArrayAdapter(this,
				R.layout.simple_spinner_item, this.quotaOptions);
		quotaSpinner.setAdapter(quotaAdapter);
		ArrayAdapter classAdapter = new ArrayAdapter(this,
				R.layout.simple_spinner_item, this.classOptions);
		classSpinner.setAdapter(classAdapter);
		// Runs with an empty argument array, after every view and adapter has been set.
		new TrainListLoader(this).execute(new Void[0]);
	}

	public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
			int paramInt2, int paramInt3) {
	}

	/**
	 * Fills the train and station fields again from default shared preferences. It finds the views
	 * by id, so it works on the same views as the fields. A missing key yields "", which clears
	 * that field.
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
	 * Writes the creation-time calendar value into the date field. Any exception is caught and the
	 * field is left unchanged.
	 */
	protected void setTodayDate() {
		try {
			dateField.setText(dateFormat.format(calendar.getTime()));
		} catch (Exception e) {
			e.toString();
		}
	}

	/**
	 * Sends a fresh request for the interstitial. It depends on setupAds having created
	 * interstitialAd.
	 */
	protected void loadInterstitialAd() {
		interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
	}

}
