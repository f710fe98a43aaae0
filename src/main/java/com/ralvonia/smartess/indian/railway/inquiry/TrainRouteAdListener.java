/*
 * Interstitial ad callbacks for the route search activity. Closing the ad opens the route detail
 * activity with the trimmed trainNo under "trainno", so trainNo must be non-null by then, and then
 * loads the next interstitial.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class TrainRouteAdListener extends AdListener {
    final Flexible_Train_Route_Activity activity;

    TrainRouteAdListener(Flexible_Train_Route_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, Flexible_Train_Route_Detail_Activity.class);
        intent.putExtra("trainno", activity.trainNo.trim());
        activity.startActivity(intent);
        activity.loadInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
