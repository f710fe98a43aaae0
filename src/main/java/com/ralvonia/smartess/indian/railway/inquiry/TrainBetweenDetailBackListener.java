/*
 * Passes a view click to the between-stations detail activity's onBackPressed, so an on-screen
 * back control acts like the system back key.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class TrainBetweenDetailBackListener implements View.OnClickListener {
    final Flexible_Train_Between_Station_Detail_Activity activity;
    TrainBetweenDetailBackListener(Flexible_Train_Between_Station_Detail_Activity train_between_station_detail_activity) {
        this.activity = train_between_station_detail_activity;
    }
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
