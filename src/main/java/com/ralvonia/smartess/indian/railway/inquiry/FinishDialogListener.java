/*
 * Dialog button handler that ends the seat availability detail screen by calling finish on the
 * activity passed to the constructor.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
	final Flexible_Seat_Availability_Detail_Activitty activity;

	FinishDialogListener(Flexible_Seat_Availability_Detail_Activitty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
