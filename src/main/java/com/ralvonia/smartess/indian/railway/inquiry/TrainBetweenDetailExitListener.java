/*
 * Dialog button handler that finishes the between-stations detail activity for any button index,
 * so answering the dialog closes the result screen.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainBetweenDetailExitListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Between_Station_Detail_Activity activity;
    TrainBetweenDetailExitListener(Flexible_Train_Between_Station_Detail_Activity train_between_station_detail_activity) {
        this.activity = train_between_station_detail_activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
