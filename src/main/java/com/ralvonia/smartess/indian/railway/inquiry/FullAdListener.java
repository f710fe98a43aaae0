/*
 * Listens to the interstitial ad on the seat availability screen. Load results are ignored.
 * Closing the ad opens the detail activity with the train number, date, stations, quota and class
 * from the activity, and then asks the activity to load another ad.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

class FullAdListener extends com.google.android.gms.ads.AdListener {
	final Flexible_Seat_Availability_Activity activity;

	FullAdListener(Flexible_Seat_Availability_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onAdFailedToLoad(int errorcode) {
	}

	@Override
	public void onAdLoaded() {

	}

	@Override
	public void onAdClosed() {
		Intent i = new Intent(activity,
				Flexible_Seat_Availability_Detail_Activitty.class);
		i.putExtra("trainno", activity.trainNumber.trim()); 
		i.putExtra("date", activity.dateField.getText().toString().trim()); 
		i.putExtra("src", activity.sourceCode.trim());
		i.putExtra("dest", activity.destinationCode.trim());
		i.putExtra("quota", activity.quotaCode.trim());
		i.putExtra("class", activity.classCode);
		activity.startActivity(i);
		// The next ad is requested only after the detail screen has been started.
		activity.loadInterstitialAd();
	}
}
