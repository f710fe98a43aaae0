/*
 * Dialog button handler that finishes the fare detail activity on any button and ignores which one
 * was pressed, so answering the dialog closes that screen.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TicketFareDetailExitListener implements DialogInterface.OnClickListener {
    final Flexible_Ticket_Fare_Detail_Activity activity;
    TicketFareDetailExitListener(Flexible_Ticket_Fare_Detail_Activity ticket_fare_detail_activity) {
        this.activity = ticket_fare_detail_activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
