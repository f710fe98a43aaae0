/*
 * Dialog button handler that finishes the between-stations activity for any button pressed,
 * because the which argument is ignored.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainBetweenExitListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Between_Station_Activity activity;
    TrainBetweenExitListener(Flexible_Train_Between_Station_Activity train_between_station_activity) {
        this.activity = train_between_station_activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
