/*
 * Shows a DatePickerDialog set to the year, month and day held in the activity's calendar. The
 * chosen date is passed to the activity's dateSetListener, so the picker opens on whatever day the
 * calendar holds.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class TrainBetweenDatePickerListener implements View.OnClickListener {
    final Flexible_Train_Between_Station_Activity activity;
    TrainBetweenDatePickerListener(Flexible_Train_Between_Station_Activity train_between_station_activity) {
        this.activity = train_between_station_activity;
    }
    public void onClick(View v) {
        new DatePickerDialog(this.activity, this.activity.dateSetListener, this.activity.calendar.get(Calendar.YEAR), this.activity.calendar.get(Calendar.MONTH), this.activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
