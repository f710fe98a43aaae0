/*
 * Closes the fare detail activity when its dialog button is pressed; the button index is ignored,
 * so every button wired to this handler ends the screen.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TicketFareDetailFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Ticket_Fare_Detail_Activity activity;
    TicketFareDetailFinishListener(Flexible_Ticket_Fare_Detail_Activity ticket_fare_detail_activity) {
        this.activity = ticket_fare_detail_activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
