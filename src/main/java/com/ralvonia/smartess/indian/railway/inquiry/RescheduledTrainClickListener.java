package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class RescheduledTrainClickListener implements View.OnClickListener {
    final MainActivity activity;

    RescheduledTrainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd8.isLoaded() returns true, only show() is called and Flexible_Rescheduled_Trains is
     * not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd8.isLoaded()) {
            this.activity.interstitialAd8.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Rescheduled_Trains.class));
        }
    }
}
