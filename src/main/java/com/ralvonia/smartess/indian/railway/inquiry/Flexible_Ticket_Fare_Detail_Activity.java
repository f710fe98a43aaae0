/*
 * Shows the result of a ticket-fare search and lets the user share it. onCreate takes the search
 * values from intent extras, labels the header with the train number and the static station names
 * from the search activity, and builds an encoded request URL for TicketFareTask. The share menu
 * item builds plain text from those values plus the static Fare.fare and opens a chooser. The
 * dialog helpers differ only in their button listener, and isNetworkAvailable reports
 * connectivity.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.Fare;
import com.google.android.gms.ads.AdView;

import java.util.List;

@SuppressLint("NewApi")
public class Flexible_Ticket_Fare_Detail_Activity extends android.support.v7.app.AppCompatActivity {

	private String source;
	private String destination;
	private String date;
	private String quota;
	private String travelClass;
	private String trainNo;
	private String age;
	/**
	 * Starts as an empty string and is placed between the fare lines and the app link in the
	 * shared text.
	 */
	private String extraInfo = "";
	public List items;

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
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("Ticket Fare Detail");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new TicketFareDetailBackListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
	}

	/**
	 * Joins train number, route from the search screen's statics, class, quota and Fare.fare into
	 * one message, then adds a store-listing address built from getPackageName(). The message is
	 * sent as an ACTION_SEND plain-text intent through a chooser, so the user picks the target
	 * app.
	 */
	private void shareFare() {
		String shareSubject = "Indian Railway Enquiry Online";
		String shareText = "Train No : " + trainNo + "\nFare From : "
				+ Flexible_Ticket_Fare_Activity.fromStationName + " to "
				+ Flexible_Ticket_Fare_Activity.toStationName + "\nCoach : "
				+ travelClass + "\nQuota : " + quota + "\nTicket Fare : Rs. "
				+ Fare.fare;
		String appDetail = "\n\n" + "Download App : "
				+ "https://play.google.com/store/apps/details?id="
				+ getPackageName();
		Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareText + "\n" + extraInfo
				+ appDetail);
		startActivity(Intent.createChooser(shareIntent, "Share"));
	}

	/**
	 * Going by the code, the first argument is the title and the second the message; the button
	 * gets TicketFareDetailNoOpListener.
	 */
	public void showAlert(String msg, String title, String btnText) {

		new AlertDialog.Builder(this).setTitle(msg).setMessage(title)
				.setPositiveButton(btnText, new TicketFareDetailNoOpListener(this))
				.setIcon(R.drawable.ic_warning).show();

	}

	/**
	 * Same dialog as showAlert, wired to TicketFareDetailFinishListener.
	 */
	public void showConfirm(String msg, String title, String btnText) {

		new AlertDialog.Builder(this).setTitle(msg).setMessage(title)
				.setPositiveButton(btnText, new TicketFareDetailFinishListener(this))
				.setIcon(R.drawable.ic_warning).show();

	}

	/**
	 * Same dialog again, with TicketFareDetailExitListener on the button.
	 */
	public void showNotice(String msg, String title, String btnText) {
		new AlertDialog.Builder(this).setTitle(msg).setMessage(title)
				.setPositiveButton(btnText, new TicketFareDetailExitListener(this))
				.setIcon(R.drawable.ic_warning).show();
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fare_detail_main);
		setupToolbar();
		setupAds();
		fareView = (TextView) findViewById(R.id.trainfare);
		trainNoView = (TextView) findViewById(R.id.trainno1);
		routeView = (TextView) findViewById(R.id.trainroute);
		coachView = (TextView) findViewById(R.id.traincoach);
		quotaView = (TextView) findViewById(R.id.trainquota);

		Bundle extras = getIntent().getExtras();
		// Without extras, nothing is fetched and the header stays blank.
		if (extras != null) {
			source = (String) extras.get("src");
			destination = (String) extras.get("dest");
			date = (String) extras.get("date");
			quota = (String) extras.get("quota");
			age = (String) extras.get("age");
			travelClass = (String) extras.get("class");
			trainNo = (String) extras.get("trainno");
			// Unlike the seat detail screen, the header shows the raw train number from the
			// extras.
			trainNoView.setText(trainNo);
			routeView.setText(Flexible_Ticket_Fare_Activity.fromStationName
					+ " to " + Flexible_Ticket_Fare_Activity.toStationName);
			coachView.setText(travelClass);
			quotaView.setText(quota);
			routeView.setSelected(true);
			routeView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			routeView.setSingleLine(true);
			// Path order is train, source, destination, age, class (as pref), quota, then date.
			// Each value is Uri.encode-d so reserved characters such as "/" cannot break the path.
			String str2 = "https://api.railwayapi.com/v2/fare/train/" + Uri.encode(trainNo)
					+ "/source/" + Uri.encode(source) + "/dest/" + Uri.encode(destination) + "/age/"
					+ Uri.encode(age) + "/pref/" + Uri.encode(travelClass) + "/quota/" + Uri.encode(quota)
					+ "/date/" + Uri.encode(date) + "/apikey/" + "YOUR_API_KEY" + "/";
			new TicketFareTask(this).execute(new String[] { str2 });
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu paramMenu) {
		getMenuInflater().inflate(R.menu.menu_fare_detail, paramMenu);
		return true;
	}

	/**
	 * The share item runs shareFare and returns false, which reports the event as unhandled. Any
	 * other item goes to the superclass, and its result is returned.
	 */
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		boolean runtimeRealApi;
		switch (menuItem.getItemId()) {
		case R.id.action_share:
			shareFare();
			runtimeRealApi = false;
			break;
		default:
			runtimeRealApi = super.onOptionsItemSelected(menuItem);
			break;
		}
		return runtimeRealApi;

	}

	public boolean isNetworkAvailable() {
		ConnectivityManager localConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo localNetworkInfo = localConnectivityManager
				.getActiveNetworkInfo();
		// && stops at the null check, so with no active network the method returns false without
		// calling anything on it.
		return localNetworkInfo != null && localNetworkInfo.isConnectedOrConnecting()
				&& localConnectivityManager.getActiveNetworkInfo().isAvailable()
				&& localConnectivityManager.getActiveNetworkInfo().isConnected();
	}

}
