/*
 * Interstitial ad callbacks for the live status search activity. When the ad closes, the detail
 * activity opens with the trimmed trainNumber as "trainno" and selectedDate as "date", and
 * requestInterstitial is then called. trainNumber must be non-null at that point.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class TrainStatusAdListener extends AdListener {
    final Flexible_Train_Live_Status_Activity activity;

    TrainStatusAdListener(Flexible_Train_Live_Status_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(activity, Flexible_Train_Live_Status_Detail_Activity.class);
        intent.putExtra("trainno", activity.trainNumber.trim());
        intent.putExtra("date", activity.selectedDate);
        activity.startActivity(intent);
        activity.requestInterstitial();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void onAdLoaded() {
    }
}
