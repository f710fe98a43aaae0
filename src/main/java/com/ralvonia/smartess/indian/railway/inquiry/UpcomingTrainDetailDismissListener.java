/*
 * Dialog button handler for the upcoming train detail activity with an empty onClick, so the press
 * leaves the activity running.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class UpcomingTrainDetailDismissListener implements DialogInterface.OnClickListener {
    final Flexible_Upcoming_Train_Detail_Activity activity;

    UpcomingTrainDetailDismissListener(Flexible_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
