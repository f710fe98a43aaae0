package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Flexible_PNR_Status, then calls reloadAds; a failed load and onAdLoaded() do nothing.
 */
class PnrAdListener extends AdListener {
    final MainActivity activity;

    PnrAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
    }

    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Flexible_PNR_Status.class));
        this.activity.reloadAds();
    }

    public void onAdLoaded() {
    }
}
