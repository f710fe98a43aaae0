package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.DatePickerDialog;
import android.view.View;

import java.util.Calendar;

/**
 * This class as a onclick listener for date button.
 */
class DateClickListener implements View.OnClickListener {
	final Flexible_Seat_Availability_Activity activity;

	/**
	 * 
	 * @param activity - Calling Activity
	 */
	DateClickListener(Flexible_Seat_Availability_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The picker opens on the date already chosen. The result goes to
		// activity.dateSetListener.
		new DatePickerDialog(activity, activity.dateSetListener,
				activity.calendar.get(Calendar.YEAR), activity.calendar.get(Calendar.MONTH),
				activity.calendar.get(Calendar.DAY_OF_MONTH)).show();
	}
}
