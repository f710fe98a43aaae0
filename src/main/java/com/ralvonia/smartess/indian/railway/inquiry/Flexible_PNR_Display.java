/*
 * Shows the full details of one PNR on a screen reached from Flexible_PNR_Status, which passes the
 * "url" and "pnr" extras. onCreate sets up a custom toolbar and a banner ad, reads the extras and
 * binds the detail TextViews. It also gives the list a fixed header and footer, hides it, and
 * hands the request URL to PnrFetchTask. The class does no parsing itself; the many
 * package-visible and public fields are left for other code in the package to fill.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.database.PnrDatabase;
import com.ralvonia.smartess.indian.railway.inquiry.model.PnrData;
import com.google.android.gms.ads.AdView;

import java.util.List;

public class Flexible_PNR_Display extends android.support.v7.app.AppCompatActivity {

    private Button okButton;

    /**
     * Read from the "url" extra and passed to PnrFetchTask as its only argument.
     */
    private String pnrUrl;

    /**
     * Reset to false in onCreate before the fetch starts.
     */
    boolean hasData;

    ListView pnrListView;

    int passengersToLog, responseCode;

    /**
     * Read twice from the "pnr" extra, first through getExtras(), which returns null and fails the
     * first read when the launching Intent carries no extras.
     */
    String pnrNumber;

    StringBuffer pnrBuffer = new StringBuffer();

    private TextView pnrText;

    TextView trainNoText, trainNameText, classText, fromText, toStationText,
            reservedUptoText, boardingPointText, chartingStatusText, boardingDateText;

    public PnrDatabase pnrDatabase;

    public List<PnrData> pnrItems;

    String dateOfJourney, trainName, trainNumber;

    TextView passengersText;

    TextView titleText;

    ImageView backArrow;

    ActionBar actionBar;

    /**
     * Requests an ad for the banner view from the layout.
     */
    private void loadAdBanner() {
        AdView adView = (AdView) findViewById(R.id.google_ad_banner);
        adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Swaps the default title and up button for a custom title TextView and back arrow.
     * getSupportActionBar returns the toolbar's bar only after setSupportActionBar, hence the
     * order.
     */
    private void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.main_toolbar_actionbar);
        titleText = (TextView) findViewById(R.id.toolbar_title);
        titleText.setText("All PNR Detail");
        titleText.setTextColor(getResources().getColor(R.color.white));
        // The single-argument setTextSize treats 22 as scaled pixels.
        titleText.setTextSize(22);
        backArrow = (ImageView) findViewById(R.id.arrow);
        backArrow.setOnClickListener(new PnrDisplayBackListener(Flexible_PNR_Display.this));

        setSupportActionBar(toolbar);
        actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_pnr_display);
        setupToolbar();
        loadAdBanner();

        pnrListView = (ListView) findViewById(R.id.pnrlistdisplay);
        // INVISIBLE keeps the list's layout space while hiding it; nothing in this class makes it
        // visible again.
        pnrListView.setVisibility(View.INVISIBLE);
        LayoutInflater inflater = getLayoutInflater();
        // Inflating against the list supplies its layout params, and attachToRoot false leaves
        // attaching to addHeaderView and addFooterView.
        ViewGroup footer = (ViewGroup) inflater.inflate(R.layout.footer, pnrListView, false);

        ViewGroup header = (ViewGroup) inflater.inflate(R.layout.header, pnrListView, false);
        // Passing false for isSelectable keeps header and footer from reacting to taps; the header
        // must be added before the list gets an adapter on older Android versions.
        pnrListView.addHeaderView(header, null, false);
        pnrListView.addFooterView(footer, null, false);
        pnrNumber = getIntent().getExtras().getString("pnr");
        pnrText = (TextView) findViewById(R.id.pnr);
        pnrText.setText(" PNR No :  " + pnrNumber + " ");
        trainNoText = (TextView) findViewById(R.id.trainno);
        trainNameText = (TextView) findViewById(R.id.trainname);
        boardingDateText = (TextView) findViewById(R.id.boardingdate);
        fromText = (TextView) findViewById(R.id.from);
        toStationText = (TextView) findViewById(R.id.to);
        reservedUptoText = (TextView) findViewById(R.id.reservedupto);
        boardingPointText = (TextView) findViewById(R.id.boardingpoint);
        classText = (TextView) findViewById(R.id.clss);
        chartingStatusText = (TextView) findViewById(R.id.chartingstatus);
        passengersText = (TextView) findViewById(R.id.tpassengers);

        // A marquee only scrolls when the TextView is selected, single-line and ellipsized with
        // MARQUEE, so each long field gets all three settings.
        chartingStatusText.setSelected(true);
        chartingStatusText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        chartingStatusText.setSingleLine(true);
        trainNameText.setSelected(true);
        trainNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        trainNameText.setSingleLine(true);
        fromText.setSelected(true);
        fromText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        fromText.setSingleLine(true);
        toStationText.setSelected(true);
        toStationText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        toStationText.setSingleLine(true);
        reservedUptoText.setSelected(true);
        reservedUptoText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        reservedUptoText.setSingleLine(true);
        boardingPointText.setSelected(true);
        boardingPointText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        boardingPointText.setSingleLine(true);
        okButton = (Button) findViewById(R.id.okbt);
        okButton.setOnClickListener(new PnrDisplayCloseListener(Flexible_PNR_Display.this));
        hasData = false;
        Intent intent = getIntent();
        pnrUrl = intent.getStringExtra("url");
        pnrNumber = intent.getStringExtra("pnr");
        // The fetch runs in PnrFetchTask with the URL built by Flexible_PNR_Status.
        new PnrFetchTask(Flexible_PNR_Display.this).execute(pnrUrl);
    }

}
