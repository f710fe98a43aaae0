/*
 * Dialog button handler for the live status search activity with an empty onClick, so pressing it
 * leaves the activity as it is.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainStatusDismissListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Live_Status_Activity activity;

    TrainStatusDismissListener(Flexible_Train_Live_Status_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
