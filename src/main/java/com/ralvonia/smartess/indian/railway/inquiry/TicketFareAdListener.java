/*
 * Ad callback that ignores load results. When the ad is closed it opens the ticket-fare screen and
 * then calls reloadAds on MainActivity.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Opens Flexible_Ticket_Fare_Activity, then calls reloadAds; a failed load and onAdLoaded() do nothing.
 */
class TicketFareAdListener extends AdListener {
    final MainActivity activity;

    TicketFareAdListener(MainActivity activity) {
        this.activity = activity;
    }

    public void onAdFailedToLoad(int i) {
    }

    public void onAdClosed() {
        this.activity.startActivity(new Intent(this.activity, Flexible_Ticket_Fare_Activity.class));
        this.activity.reloadAds();
    }

    public void onAdLoaded() {
    }
}
