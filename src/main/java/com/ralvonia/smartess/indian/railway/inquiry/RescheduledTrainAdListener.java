/*
 * Ad callback that ignores load results. When the ad is closed it opens the rescheduled-trains
 * screen, and only after that calls reloadAds on MainActivity.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Flexible_Rescheduled_Trains, then calls reloadAds; a failed load and onAdLoaded() do nothing.
 */
class RescheduledTrainAdListener extends AdListener {
    final MainActivity activity;

    RescheduledTrainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
    }

    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Flexible_Rescheduled_Trains.class));
        this.activity.reloadAds();
    }

    public void onAdLoaded() {
    }
}
