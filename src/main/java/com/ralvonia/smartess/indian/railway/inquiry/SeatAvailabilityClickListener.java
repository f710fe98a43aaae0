package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class SeatAvailabilityClickListener implements View.OnClickListener {
    final MainActivity activity;

    SeatAvailabilityClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd4.isLoaded() returns true, only show() is called and
     * Flexible_Seat_Availability_Activity is not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd4.isLoaded()) {
            this.activity.interstitialAd4.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Seat_Availability_Activity.class));
        }
    }
}
