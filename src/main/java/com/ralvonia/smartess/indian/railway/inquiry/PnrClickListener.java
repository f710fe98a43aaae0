package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class PnrClickListener implements View.OnClickListener {
    final MainActivity activity;

    PnrClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd3.isLoaded() returns true, only show() is called and Flexible_PNR_Status is not
     * started.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd3.isLoaded()) {
            this.activity.interstitialAd3.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_PNR_Status.class));
        }
    }
}
