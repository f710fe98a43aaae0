/*
 * Interstitial ad callbacks for the upcoming trains activity. When the ad closes, the detail
 * activity opens with hour under "hour" and the trimmed sourceStation under "src", and the next
 * interstitial loads. Load callbacks do nothing.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class UpcomingTrainAdListener extends AdListener {
    final Flexible_Upcoming_Train_Activity activity;

    UpcomingTrainAdListener(Flexible_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, Flexible_Upcoming_Train_Detail_Activity.class);
        intent.putExtra("hour",activity.hour);
        intent.putExtra("src",activity.sourceStation.trim());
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
