package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

class TicketFareClickListener implements View.OnClickListener {
    final MainActivity activity;

    TicketFareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * If interstitialAd6.d() returns true, only g() is called and Flexible_Ticket_Fare_Activity is
     * not started here.
     */
    public void onClick(View paramView) {
        if (this.activity.interstitialAd6.d()) {
            this.activity.interstitialAd6.g();
        } else {
            this.activity.startActivity(new Intent(this.activity, Flexible_Ticket_Fare_Activity.class));
        }
    }
}
