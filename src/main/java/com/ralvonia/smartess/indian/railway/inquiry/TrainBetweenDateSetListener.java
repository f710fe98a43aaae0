/*
 * Writes the date picked on the between-stations screen into the activity's calendar and keeps the
 * calendar's time of day. It then calls setTodayDate if that date is today or later, and shows an
 * alert if it is earlier.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.util.Calendar;

class TrainBetweenDateSetListener implements DatePickerDialog.OnDateSetListener {
    final Flexible_Train_Between_Station_Activity activity;
    TrainBetweenDateSetListener(Flexible_Train_Between_Station_Activity train_between_station_activity) {
        this.activity = train_between_station_activity;
    }
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The picker gives the month zero-based.
        this.activity.calendar.set(Calendar.YEAR, year);
        this.activity.calendar.set(Calendar.MONTH, month);
        this.activity.calendar.set(Calendar.DAY_OF_MONTH, day);
        String tempDate = this.activity.dateFormat.format(Calendar.getInstance().getTime());
        // Only today or a later date is accepted
        if (this.activity.calendar.after(Calendar.getInstance())) {
            this.activity.setTodayDate();
        } else if (tempDate.equals(this.activity.dateFormat.format(this.activity.calendar.getTime()))) {
            this.activity.setTodayDate();
        } else {
            RailwayApplication.showAlert("Invalid Date", "Sorry,Date cannot be the past date !!!", this.activity);
        }
    }
}
