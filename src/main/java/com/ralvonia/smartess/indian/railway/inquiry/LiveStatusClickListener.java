package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class LiveStatusClickListener implements View.OnClickListener {
    final MainActivity activity;

    LiveStatusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd1.d() returns true, only g() is called and
     * Flexible_Train_Live_Status_Activity is not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd1.d()) {
            this.activity.interstitialAd1.g();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Train_Live_Status_Activity.class));
        }
    }
}
