/*
 * Ad callback that does its work only on dismissal. It first starts the live-status activity, then
 * calls reloadAds so MainActivity prepares its ads again.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Flexible_Train_Live_Status_Activity, then calls reloadAds; a failed load and onAdLoaded() do
 * nothing.
 */
class LiveStatusAdListener extends AdListener {
    final MainActivity activity;

    LiveStatusAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
    }

    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Flexible_Train_Live_Status_Activity.class));
        this.activity.reloadAds();
    }

    public void onAdLoaded() {
    }
}
