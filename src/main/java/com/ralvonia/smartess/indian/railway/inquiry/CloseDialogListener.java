/*
 * Dialog button handler that closes the seat availability detail screen by calling finish on the
 * activity it was built with.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class CloseDialogListener implements DialogInterface.OnClickListener {
	final Flexible_Seat_Availability_Detail_Activitty activity;

	CloseDialogListener(Flexible_Seat_Availability_Detail_Activitty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
