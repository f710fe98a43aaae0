/*
 * Shows the trains running between two stations on a given date. onCreate reads the src, dest and
 * date extras and shows a scrolling route label taken from the search activity's static fields. It
 * then builds a request URL and hands it to a background task built with this activity. The three
 * dialog helpers differ only in the listener attached to the positive button. When the intent
 * carries no extras, no request is made.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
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

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class Flexible_Train_Between_Station_Detail_Activity extends android.support.v7.app.AppCompatActivity {
	/**
	 * Raw, untyped and public; nothing in this class reads or writes it.
	 */
	public List trains;
	com.google.android.gms.ads.InterstitialAd interstitialAd;
	ListView trainListView;
	TextView routeText;
	TextView countText;
	private String srcStation;
	private String destStation;
	private String journeyDate;

	ImageView backArrow;
	TextView toolbarTitle;
	ActionBar actionBar;

	/**
	 * Splits each value with separator, which String.split treats as a regular expression, and
	 * flattens the pieces in order; for example, splitAll(",", "a,b", "c") returns a, b and c, and
	 * trailing empty pieces are dropped.
	 */
	public static String[] splitAll(String separator, String... values) {
		List list = new ArrayList();
		for (String str : values) {
			String[] parts = str.split(separator);
			for (String part : parts) {
				list.add(part);
			}
		}
		// The array is sized to the list so that toArray fills it directly.
		return (String[]) list.toArray(new String[list.size()]);
	}

	private void loadAds() {
		AdView googleAdBanner = (AdView) findViewById(R.id.google_ad_banner);
		googleAdBanner.loadAd((new com.google.android.gms.ads.AdRequest.Builder()).build());
	}

	private void setupToolbar() {
		android.support.v7.widget.Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
		toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
		toolbarTitle.setText("Train List");
		toolbarTitle.setTextColor(getResources().getColor(R.color.white));
		toolbarTitle.setTextSize(22);
		backArrow = (ImageView) findViewById(R.id.arrow);
		backArrow.setOnClickListener(new TrainBetweenDetailBackListener(this));
		setSupportActionBar(toolbar);
		actionBar = getSupportActionBar();
		actionBar.setDisplayHomeAsUpEnabled(false);
		actionBar.setDisplayShowTitleEnabled(false);
	}

	/**
	 * Same dialog as showWarning and showNotice except for the listener on the button.
	 */
	public void showAlert(String title, String content, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title).setMessage(content)
				.setPositiveButton(message, new TrainBetweenDetailNoOpListener(this))
				.setIcon(R.drawable.ic_warning).show();
	}

	public void showWarning(String title, String content, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title).setMessage(content)
				.setPositiveButton(message, new TrainBetweenDetailFinishListener(this))
				.setIcon(R.drawable.ic_warning).show();
	}

	public void showNotice(String title, String content, String message) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title).setMessage(content)
				.setPositiveButton(message, new TrainBetweenDetailExitListener(this))
				.setIcon(R.drawable.ic_warning).show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.train_between_station_detail);
		setupToolbar();
		loadAds();
		this.routeText = (TextView) findViewById(R.id.trainroute);
		this.countText = (TextView) findViewById(R.id.traincount);
		this.trainListView = (ListView) findViewById(R.id.train_listview);
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.srcStation = (String) extras.get("src");
			this.destStation = (String) extras.get("dest");
			this.journeyDate = (String) extras.get("date");
			// The label uses the static names from the search activity, not the src and dest
			// extras, so it reflects whatever that activity last stored.
			routeText.setText(
					Flexible_Train_Between_Station_Activity.fromStation + " to " + Flexible_Train_Between_Station_Activity.toStation);
			// A marquee only scrolls when the view is selected and shown on a single line, so all
			// three calls are needed.
			routeText.setSelected(true);
			routeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			routeText.setSingleLine(true);
			// The path is source/<src>/dest/<dest>/date/<date>, and the key segment is appended
			// when the task is started.
			String urlString = (((("https://api.railwayapi.com/v2/between/source/" + this.srcStation) + "/dest/")
					+ this.destStation) + "/date/") + this.journeyDate;
			new TrainBetweenDetailTask(this).execute(new String[]{urlString + "/apikey/YOUR_API_KEY/"});
		}
	}

	/**
	 * Stricter than the search activity's check: the active network must also report isAvailable
	 * and isConnected, so a network that is only connecting returns false.
	 */
	public boolean isNetworkAvailable() {
		ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = manager.getActiveNetworkInfo();
		if (networkInfo != null && networkInfo.isConnectedOrConnecting()
				&& manager.getActiveNetworkInfo().isAvailable() && manager.getActiveNetworkInfo().isConnected()) {
			return true;
		}
		return false;
	}
}
