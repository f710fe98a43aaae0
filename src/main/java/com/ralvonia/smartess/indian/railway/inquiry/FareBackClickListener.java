/*
 * Click handler that sends the fare screen through the activity's own back handling, as the back
 * key does.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class FareBackClickListener implements View.OnClickListener {
	final Flexible_Ticket_Fare_Activity activity;

	FareBackClickListener(Flexible_Ticket_Fare_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
