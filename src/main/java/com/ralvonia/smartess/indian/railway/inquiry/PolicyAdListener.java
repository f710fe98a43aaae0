/*
 * Ad listener that finishes the policy activity when its ad is closed; a failed load changes
 * nothing.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

class PolicyAdListener extends com.google.android.gms.ads.AdListener
{
	final Activity_Policy activity;
	
	PolicyAdListener(Activity_Policy activity) {this.activity = activity;}

	@Override
	public void onAdClosed() {
		activity.finish();
	}	
	
	@Override
	public void onAdFailedToLoad(int var) {

	}
	
}
