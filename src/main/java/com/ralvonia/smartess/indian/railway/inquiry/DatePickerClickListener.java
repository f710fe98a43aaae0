/*
 * Opens a date picker that starts at the date held in the fare activity's shared calendar. The
 * chosen date goes to the activity's date-set listener.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

class DatePickerClickListener implements View.OnClickListener {
	final Flexible_Ticket_Fare_Activity activity;

	DatePickerClickListener(Flexible_Ticket_Fare_Activity activity) {
		this.activity = activity;
	}

	public void onClick(View v) {
		new DatePickerDialog(activity, activity.dateSetListener,
				activity.calendar.get(Calendar.YEAR),
				activity.calendar.get(Calendar.MONTH),
				activity.calendar.get(Calendar.DAY_OF_MONTH))
				.show();
	}
}
