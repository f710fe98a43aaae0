package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class TrainRouteClickListener implements View.OnClickListener {
    final MainActivity activity;

    TrainRouteClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd5.isLoaded() returns true, only show() is called and Flexible_Train_Route_Activity is
     * not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd5.isLoaded()) {
            this.activity.interstitialAd5.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Train_Route_Activity.class));
        }
    }
}
