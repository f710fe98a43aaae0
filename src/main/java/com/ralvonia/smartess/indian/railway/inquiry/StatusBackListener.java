/*
 * Click handler that hands a tap to the PNR status screen's onBackPressed handling.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class StatusBackListener implements View.OnClickListener {
	
	final Flexible_PNR_Status status;

	StatusBackListener(Flexible_PNR_Status status) {this.status = status;}
	
	@Override
	public void onClick(View v) {
		status.onBackPressed();
	}
}
