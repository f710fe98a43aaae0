/*
 * Moves the splash screen on around an interstitial: onAdLoaded shows the ad, onAdClosed opens
 * MainActivity and finishes the splash, and a failed load posts DelayedMainLaunch to do the same
 * 3000 ms later.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.os.Handler;

class SplashAdListener extends com.google.android.gms.ads.AdListener
{
	final SplashScreen screen;
	
	SplashAdListener(SplashScreen screen) {this.screen = screen;}

	@Override
	public void onAdClosed() {
		if(screen.adLoaded) {
			Intent intent = new Intent(screen,MainActivity.class);
			screen.adLoaded = false;
			screen.startActivity(intent);
			screen.finish();
		}
	}	
		
	@Override
	public void onAdFailedToLoad(int var) {
		new Handler().postDelayed(
				new DelayedMainLaunch(this), 3000);
	}
	
	@Override
	public void onAdLoaded() {
		// Both checks must pass before show() is called.
		if(screen.interstitial.isLoaded()) {
			if(screen.adLoaded) {
				screen.interstitial.show();
			}
		}
	}
	
}
