package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class CancelledTrainClickListener implements View.OnClickListener {
    final MainActivity activity;

    CancelledTrainClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd7.isLoaded() returns true, only show() is called and Flexible_Train_Cancelled is not
     * started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd7.isLoaded()) {
            this.activity.interstitialAd7.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Train_Cancelled.class));
        }
    }
}
