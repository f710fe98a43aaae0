/*
 * Handles PNR entry and shows previously checked PNRs. setupPnrViews reads every saved row from
 * PnrDatabase into pnrItems before binding PnrHistoryAdapter to the list. pnrStatusCheck accepts a
 * 10-character entry, builds the status URL and opens Flexible_PNR_Display with "url" and "pnr"
 * extras, then closes this screen. The settings menu item wipes the saved history and recreates
 * the activity so the list is rebuilt empty. Banner, interstitial and StartApp ads are set up in
 * onCreate.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvonia.smartess.indian.railway.inquiry.database.PnrDatabase;
import com.ralvonia.smartess.indian.railway.inquiry.model.PnrEntry;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class Flexible_PNR_Status extends android.support.v7.app.AppCompatActivity {

    Button submitButton;

    private ListView pnrListView;

    String pnrUrl, pnrNumberValue;

    EditText pnrInput;

    TextView emptyText;

    com.google.android.gms.ads.InterstitialAd interstitialAd;

    public PnrDatabase pnrDatabase;

    /**
     * Filled from the database in setupPnrViews before the history adapter is created.
     */
    public List<PnrEntry> pnrItems;

    /**
     * Created when the activity object is built; StartAppSDK.init runs later in onCreate.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    TextView titleText;

    ImageView backArrow;

    ActionBar actionBar;

    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleText = (TextView) findViewById(R.id.toolbar_title);
        titleText.setText("PNR Inquiry");
        titleText.setTextColor(getResources().getColor(R.color.white));
        titleText.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new StatusBackListener(Flexible_PNR_Status.this));
        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    private void setupAds() {
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new PnrStatusAdListener(Flexible_PNR_Status.this));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Maps each row's _id column to the PNR and its date_of_journey column to the train-name slot
     * of a PnrEntry. emptyText is blanked once any row exists, so with no rows it keeps the text
     * from the layout.
     */
    private void setupPnrViews() {
        pnrInput = (EditText) findViewById(R.id.pnrnumber);
        emptyText = (TextView) findViewById(R.id.emtytext);
        submitButton = (Button) findViewById(R.id.pnrsubmitbt);
        submitButton.setOnClickListener(new PnrCheckClickListener(Flexible_PNR_Status.this));
        pnrListView = (ListView) findViewById(R.id.pnrlist);
        pnrDatabase = new PnrDatabase(this);
        pnrItems = new ArrayList();
        Cursor cursor = pnrDatabase.getAllEntries();
        while (cursor.moveToNext()) {
            PnrEntry pnrItem = new PnrEntry();
            pnrItem.setPnr(cursor.getString(cursor.getColumnIndex("_id")));
            pnrItem.setTrainName(cursor.getString(cursor.getColumnIndex("date_of_journey")));
            pnrItems.add(pnrItem);
            emptyText.setText("");
        }
        // Closed after the loop so the database cursor is released once all rows are copied.
        cursor.close();
        pnrListView.setAdapter(new PnrHistoryAdapter(Flexible_PNR_Status.this));
        // Keeps the keyboard hidden when the screen opens even though the PNR field is present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * Loads a StartApp ad and passes the back event to it before finishing this screen.
     */
    @Override
    public void onBackPressed() {
        this.startAppAd.loadAd();
        this.startAppAd.onBackPressed();
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_pnrstatus);
        setupToolbar();
        setupPnrViews();
        setupAds();
        // Initializes StartApp with the ApplicationID string resource and turns off its splash ad
        // right after.
        StartAppSDK.init(this, getString(R.string.ApplicationID), true);
        StartAppAd.disableSplash();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * action_settings deletes every saved PNR and recreate() rebuilds the screen, so setupPnrViews
     * reads an empty table. Any other item, including home, goes through onBackPressed, which
     * finishes the activity.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean status;
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            this.pnrDatabase.clearAll();
            this.recreate();
            status = true;
        } else {
            this.onBackPressed();
            status = super.onOptionsItemSelected(item);
        }
        return status;
    }

    /**
     * Counts a network that is still connecting as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni != null && ni.isConnectedOrConnecting()) {
            return true;
        }
        return false;
    }

    /**
     * Checks only the character count: a 9-character entry clears the field and shows the 10-digit
     * toast. A 10-character entry with no network keeps the text and shows "No Network
     * Connection".
     */
    public void pnrStatusCheck() {
        this.pnrNumberValue = this.pnrInput.getText().toString();
        if (this.pnrNumberValue.length() == 10) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            // toggleSoftInput flips the keyboard state, which closes the keyboard when it is
            // showing.
            if (imm.isActive()) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
            if (this.isNetworkAvailable()) {
                // The PNR and the API key go into path segments of the status URL, which
                // Flexible_PNR_Display receives as its "url" extra.
                this.pnrUrl = "http://api.railwayapi.com/v2/pnr-status/pnr/" + this.pnrNumberValue + "/apikey/" + "YOUR_API_KEY" + "/";
                Intent intentPnrActivity = new Intent(this, Flexible_PNR_Display.class);
                intentPnrActivity.putExtra("url", this.pnrUrl);
                intentPnrActivity.putExtra("pnr", this.pnrNumberValue);
                startActivity(intentPnrActivity);
                // Finishing removes this screen from the back stack after the display screen
                // starts.
                this.finish();
            } else {
                Toast.makeText(Flexible_PNR_Status.this, "No Network Connection", Toast.LENGTH_SHORT).show();
            }
        } else {
            this.pnrInput.setText("");
            Toast.makeText(Flexible_PNR_Status.this, "Please enter valid 10 digit PNR No.", Toast.LENGTH_SHORT).show();
        }
    }

}
