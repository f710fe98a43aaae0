/*
 * Interstitial ad listener for the fare screen. When the ad closes, it opens the fare detail
 * screen with the search values the activity holds, then loads the next ad.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class FareAdListener extends AdListener {
	final Flexible_Ticket_Fare_Activity activity;

	FareAdListener(Flexible_Ticket_Fare_Activity activity) {
		super();
		this.activity = activity;
	}

	// opens the fare details once the ad is done
	@Override
	public void onAdClosed() {
		Intent sch = new Intent(activity, Flexible_Ticket_Fare_Detail_Activity.class);
		sch.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// These extras must match the ones the search listener sends when no ad is loaded, because
		// either path opens the same detail screen.
		sch.putExtra("trainno", activity.trainNumber.trim());
		sch.putExtra("date", activity.dateField.getText().toString().trim());
		sch.putExtra("src", activity.sourceCode.trim());
		sch.putExtra("dest", activity.destinationCode.trim());
		sch.putExtra("quota", activity.quotaCode.trim());
		sch.putExtra("class", activity.classCode);
		sch.putExtra("age", activity.ageCode);
		activity.startActivity(sch);
		activity.loadInterstitialAd();
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdFailedToLoad(int code) {
	}
}
