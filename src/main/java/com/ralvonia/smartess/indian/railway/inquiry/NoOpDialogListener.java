/*
 * Dialog button handler whose click does nothing, so pressing that button leaves the detail screen
 * open.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
	final Flexible_Seat_Availability_Detail_Activitty activity;

	NoOpDialogListener(Flexible_Seat_Availability_Detail_Activitty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
}
