/*
 * Shows a privacy policy page in a WebView and preloads a full-screen interstitial ad, both only
 * when a network connection is present. Offline, onCreate shows a short toast and leaves webView
 * and interstitialAd null. onBackPressed relies on that null state: it shows the ad when one has
 * loaded and otherwise finishes.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

public class Activity_Policy extends Activity {

    protected WebView webView;
    /**
     * Page that refreshWebView loads into webView.
     */
    private static final String PRIVACY_URL = "http://www.appvendor.example/privacy/app_privacy.html";

    com.google.android.gms.ads.InterstitialAd interstitialAd;

    /**
     * Takes the ad unit id from the google_full_id string resource and hands ad events to
     * PolicyAdListener before the request starts.
     */
    private void loadInterstitialAd() {
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.google_full_id));
        interstitialAd.setAdListener(new PolicyAdListener(this));
        interstitialAd.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * True only when the active network is connected-or-connecting, available and connected.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // interstitialAd is null when the screen opened offline, and then back just finishes.
        // Otherwise show() runs when isLoaded() returns true, and the activity stays open.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy);
        if (this.isNetworkAvailable()) {
            loadInterstitialAd();
            webView = (WebView) findViewById(R.id.webView);
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // URLs to a browser app.
            webView.setWebViewClient(new WebViewClient());
            // Wide viewport together with overview mode scales the page to fit the screen width;
            // the next two lines allow pinch and built-in zoom.
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
            refreshWebView(webView);
        } else {
            Toast.makeText(getApplicationContext(), "Please Check Your Network Connection", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the policy page into webView, so it needs the webView that onCreate assigns when a
     * network is present.
     */
    public void refreshWebView(View view) {
        this.webView.loadUrl(PRIVACY_URL);
    }
}
