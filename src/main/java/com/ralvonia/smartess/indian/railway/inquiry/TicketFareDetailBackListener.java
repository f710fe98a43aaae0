/*
 * Passes a view click to the fare detail activity's onBackPressed, so an on-screen back control
 * behaves exactly like the system back key.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class TicketFareDetailBackListener implements View.OnClickListener {
    final Flexible_Ticket_Fare_Detail_Activity activity;
    TicketFareDetailBackListener(Flexible_Ticket_Fare_Detail_Activity ticket_fare_detail_activity) {
        this.activity = ticket_fare_detail_activity;
    }
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
