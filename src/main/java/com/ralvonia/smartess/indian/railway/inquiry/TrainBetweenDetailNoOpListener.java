/*
 * Dialog button handler with an empty click body, so pressing it leaves the between-stations
 * detail activity running with its list and state untouched.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainBetweenDetailNoOpListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Between_Station_Detail_Activity activity;
    TrainBetweenDetailNoOpListener(Flexible_Train_Between_Station_Detail_Activity train_between_station_detail_activity) {
        this.activity = train_between_station_detail_activity;
    }
    public void onClick(DialogInterface dialog, int which) {
    }
}
