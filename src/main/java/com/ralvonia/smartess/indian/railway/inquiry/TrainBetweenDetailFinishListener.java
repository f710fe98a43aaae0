/*
 * Ends the between-stations detail activity when the dialog button is pressed; the which argument
 * is never read, so each button bound here closes the screen.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainBetweenDetailFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Between_Station_Detail_Activity activity;
    TrainBetweenDetailFinishListener(Flexible_Train_Between_Station_Detail_Activity train_between_station_detail_activity) {
        this.activity = train_between_station_detail_activity;
    }
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
