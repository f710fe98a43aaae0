package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

public class SplashScreen extends Activity {

	com.google.android.gms.ads.i interstitial;
	boolean adLoaded = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);

		// Create the interstitial
		interstitial = new com.google.android.gms.ads.i(this);
		interstitial.a(getString(R.string.google_full_id));

		interstitial.a(new com.google.android.gms.ads.f().a());

		adLoaded = true;
		interstitial.a(new SplashAdListener(this));

		// The launch runnable is posted for 10000 ms whatever happens to the interstitial, so the
		// splash never waits longer than that.
		new Handler().postDelayed(new SplashLaunchRunnable(this), 10000); //10 Secs

	}

	@Override
	protected void onDestroy() {
		// A splash left before its launch, by back or otherwise, launches nothing later
		adLoaded = false;
		super.onDestroy();
	}
}
