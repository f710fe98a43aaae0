/*
 * Passes a view click to the between-stations activity's onBackPressed, making an on-screen back
 * control act like the system back key.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class TrainBetweenBackListener implements View.OnClickListener {
    final Flexible_Train_Between_Station_Activity activity;
    TrainBetweenBackListener(Flexible_Train_Between_Station_Activity train_between_station_activity) {
        this.activity = train_between_station_activity;
    }
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
