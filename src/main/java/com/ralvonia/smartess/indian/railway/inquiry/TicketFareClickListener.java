package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class TicketFareClickListener implements View.OnClickListener {
    final MainActivity activity;

    TicketFareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd6.isLoaded() returns true, only show() is called and Flexible_Ticket_Fare_Activity is
     * not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd6.isLoaded()) {
            this.activity.interstitialAd6.show();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Ticket_Fare_Activity.class));
        }
    }
}
