/*
 * Shows a splash screen without a title bar, starts loading a full-screen interstitial and
 * attaches SplashAdListener to it. After ten seconds it posts SplashLaunchRunnable.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreen extends Activity {

	com.google.android.gms.ads.InterstitialAd interstitial;
	boolean adLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		// Create the interstitial
		interstitial = new com.google.android.gms.ads.InterstitialAd(this);
		interstitial.setAdUnitId(getString(R.string.google_full_id));

		interstitial.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());

		// adLoaded turns true as soon as the request is sent, not when an ad arrives.
		adLoaded = true;
		interstitial.setAdListener(new SplashAdListener(this));

		// new Handler() binds to the looper of the thread running onCreate, so the runnable runs
		// on the UI thread after 10000 ms.
		new Handler().postDelayed(new SplashLaunchRunnable(this), 10000); //10 Secs

	}

	@Override
	protected void onDestroy() {
		// A splash left before its launch, by back or otherwise, launches nothing later
		adLoaded = false;
		super.onDestroy();
	}
}
