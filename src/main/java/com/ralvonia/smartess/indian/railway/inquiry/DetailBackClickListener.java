/*
 * Click handler that sends the detail screen through the activity's own back handling, the same
 * path the system back key takes.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class DetailBackClickListener implements View.OnClickListener {
	final Flexible_Seat_Availability_Detail_Activitty activity;

	DetailBackClickListener(Flexible_Seat_Availability_Detail_Activitty activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
