/*
 * Posted by SplashAdListener after a failed ad load, to move from the splash screen to
 * MainActivity.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

class DelayedMainLaunch implements Runnable
{
	final SplashAdListener splash;
	
	DelayedMainLaunch(SplashAdListener splash) {this.splash = splash;}
	
	@Override
	public void run() {
		if(splash.screen.adLoaded) {
			Intent intent = new Intent(splash.screen,MainActivity.class);
			// Cleared first so the other paths that test adLoaded start no second MainActivity.
			splash.screen.adLoaded = false;
			splash.screen.startActivity(intent);
			splash.screen.finish();
		}
	}
}
