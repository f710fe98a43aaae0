package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

/**
 * This class is used as a onClick Listener for back button click.
 */
class BackClickListener implements View.OnClickListener {
	final Flexible_Seat_Availability_Activity activity;

	/**
	 * 
	 * @param activity - Calling Activity
	 */
	BackClickListener(Flexible_Seat_Availability_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// This delegates to onBackPressed, so it acts the same as the system back key.
		activity.onBackPressed();
	}
}
