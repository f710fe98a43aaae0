/*
 * Checks a date picked on the fare screen. The date is written into the activity's shared calendar
 * first, then a later date or today's date calls setTodayDate, and an earlier day shows an alert.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.ralvonia.smartess.indian.railway.inquiry.utils.RailwayApplication;

import java.util.Calendar;

//the callback received when the user "sets" the Date in the DatePickerDialog
class DateSetListener implements DatePickerDialog.OnDateSetListener {
	final Flexible_Ticket_Fare_Activity activity;

	DateSetListener(Flexible_Ticket_Fare_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onDateSet(DatePicker view, int yearSelected,
						  int monthOfYear, int dayOfMonth) {
		activity.calendar.set(Calendar.YEAR, yearSelected);
		activity.calendar.set(Calendar.MONTH, monthOfYear);
		activity.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
		String current = activity.dateFormat.format(activity.calendar.getTime());

		// This compares full timestamps, so today's date with a time of day earlier than now is
		// not after now; the formatted-string check below catches that case.
		if (activity.calendar.after(Calendar.getInstance())) {
			activity.setTodayDate();
		} else {
			// today is still allowed
			if (current.equals(activity.dateFormat.format(Calendar.getInstance().getTime()))) {
				activity.setTodayDate();
			} else {
				RailwayApplication.showAlert("Invalid Date",
						"Sorry,Date cannot be the past date !!!", activity);
			}
		}
	}
}
