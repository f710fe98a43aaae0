/*
 * Click handler that runs the PNR status screen's pnrStatusCheck on every tap.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class PnrCheckClickListener implements View.OnClickListener {
	
	final Flexible_PNR_Status status;
	
	PnrCheckClickListener(Flexible_PNR_Status status) {this.status = status;}
	
	@Override
	public void onClick(View v) {
		status.pnrStatusCheck();
	}
}
