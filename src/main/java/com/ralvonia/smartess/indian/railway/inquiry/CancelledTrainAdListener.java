/*
 * Ad callback that ignores load results. On dismissal it opens the cancelled-trains screen and
 * only after that asks MainActivity to reload its ads.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Flexible_Train_Cancelled, then calls reloadAds; a failed load and onAdLoaded() do nothing.
 */
class CancelledTrainAdListener extends AdListener {
    final MainActivity activity;

    CancelledTrainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
    }

    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Flexible_Train_Cancelled.class));
        this.activity.reloadAds();
    }

    public void onAdLoaded() {
    }
}
