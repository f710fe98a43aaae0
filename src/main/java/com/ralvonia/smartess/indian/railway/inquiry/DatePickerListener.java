/*
 * Receives the day chosen in the date dialog and writes its year, month and day into the
 * activity's shared calendar. A past day gets an alert; any other day is passed on through the
 * activity's setTodayDate.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.util.Calendar;

/**
 * This class handles the date chosen in the date picker dialog.
 */
class DatePickerListener implements DatePickerDialog.OnDateSetListener {
	final Flexible_Seat_Availability_Activity activity;

	/**
	 * 
	 * @param activity - Calling Activity
	 */
	DatePickerListener(Flexible_Seat_Availability_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		activity.calendar.set(Calendar.YEAR, year);
		activity.calendar.set(Calendar.MONTH, month);
		activity.calendar.set(Calendar.DATE, day);
		String s = activity.dateFormat.format(activity.calendar.getTime());
		// A day counts as past only when the calendar is not after now and its dateFormat text
		// differs from today's. Comparing the text lets today itself pass even when the stored
		// time of day is earlier than now.
		if ((!activity.calendar.after(Calendar.getInstance()))
				&& (!s.equals(activity.dateFormat.format(Calendar.getInstance().getTime())))) {
			RailwayApplication.showAlert("Invalid Date",
					"Sorry,Date cannot be the past date !!!", activity);
			return;
		}
		activity.setTodayDate();
	}
}
