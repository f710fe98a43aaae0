/*
 * Dialog button handler whose click method is empty, so pressing its button leaves the fare detail
 * activity running and changes none of its state.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TicketFareDetailNoOpListener implements DialogInterface.OnClickListener {
    final Flexible_Ticket_Fare_Detail_Activity activity;
    TicketFareDetailNoOpListener(Flexible_Ticket_Fare_Detail_Activity ticket_fare_detail_activity) {
        this.activity = ticket_fare_detail_activity;
    }
    public void onClick(DialogInterface dialog, int which) {
    }
}
