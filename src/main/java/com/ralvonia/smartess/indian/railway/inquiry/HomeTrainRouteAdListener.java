/*
 * Holds back navigation to the train route screen until an ad shown over MainActivity is closed.
 * It then asks that same activity to reload its ads.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Flexible_Train_Route_Activity, then calls reloadAds; a failed load and onAdLoaded() do nothing.
 */
class HomeTrainRouteAdListener extends AdListener {
    final MainActivity activity;

    HomeTrainRouteAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
    }

    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Flexible_Train_Route_Activity.class));
        // This runs after startActivity and on the home activity, not on the route screen, so the
        // next ad is prepared for the return to home.
        this.activity.reloadAds();
    }

    public void onAdLoaded() {
    }
}
