/*
 * Opens the between-stations detail screen once the interstitial ad is closed. It passes the date
 * and the trimmed source and destination codes that the search click stored on the activity, then
 * calls the activity's requestInterstitial.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

class TrainBetweenAdListener extends com.google.android.gms.ads.AdListener {
    final Flexible_Train_Between_Station_Activity activity;
    TrainBetweenAdListener(Flexible_Train_Between_Station_Activity train_between_station_activity) {
        this.activity = train_between_station_activity;
    }
    /**
     * Load success or failure needs no action here; the search click checks isLoaded itself.
     */
    public void onAdFailedToLoad(int i) {
    }

    public void onAdLoaded() {
    }

    public void onAdClosed() {
        Intent intent = new Intent(this.activity, Flexible_Train_Between_Station_Detail_Activity.class);
        intent.putExtra("date", this.activity.dateText);
        intent.putExtra("src", this.activity.fromCode.trim());
        intent.putExtra("dest", this.activity.toCode.trim());
        this.activity.startActivity(intent);
        this.activity.requestInterstitial();
    }
}
