package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class LiveStatusClickListener implements View.OnClickListener {
    final MainActivity activity;

    LiveStatusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd1.isLoaded() returns true, only show() is called and
     * Flexible_Train_Live_Status_Activity is not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd1.isLoaded()) {
            this.activity.interstitialAd1.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Train_Live_Status_Activity.class));
        }
    }
}
