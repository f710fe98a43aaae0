/*
 * Click handler that finishes the PNR display directly, skipping its onBackPressed handling.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class PnrDisplayCloseListener implements View.OnClickListener {
	
	final Flexible_PNR_Display display;
	
	PnrDisplayCloseListener(Flexible_PNR_Display display) {this.display = display;}
	
	@Override
	public void onClick(View view) {
		display.finish();
	}
}
