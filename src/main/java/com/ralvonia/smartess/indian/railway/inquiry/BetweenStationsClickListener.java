package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class BetweenStationsClickListener implements View.OnClickListener {
    final MainActivity activity;

    BetweenStationsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd2.isLoaded() returns true, only show() is called and
     * Flexible_Train_Between_Station_Activity is not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd2.isLoaded()) {
            this.activity.interstitialAd2.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Train_Between_Station_Activity.class));
        }
    }
}
