package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class UpcomingTrainClickListener implements View.OnClickListener {
    final MainActivity activity;

    UpcomingTrainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd9.isLoaded() returns true, only show() is called and Flexible_Upcoming_Train_Activity
     * is not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd9.isLoaded()) {
            this.activity.interstitialAd9.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Upcoming_Train_Activity.class));
        }
    }
}
