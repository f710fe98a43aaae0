/*
 * Runnable that, if adLoaded is still set, clears it and replaces the splash screen with
 * MainActivity, the same steps DelayedMainLaunch takes.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

class SplashLaunchRunnable implements Runnable
{
	final SplashScreen screen;

	SplashLaunchRunnable(SplashScreen screen) {this.screen = screen;}

	@Override
	public void run() {
		if(screen.adLoaded) {
			Intent intent = new Intent(screen,MainActivity.class);
			screen.adLoaded = false;
			screen.startActivity(intent);
			screen.finish();
		}
	}
	
}
