/*
 * Click handler that hands a tap to the PNR display's onBackPressed, so it follows whatever back
 * handling that activity has.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class PnrDisplayBackListener implements View.OnClickListener {
	
	final Flexible_PNR_Display display;
	
	PnrDisplayBackListener(Flexible_PNR_Display display) {this.display = display;}
	
	@Override
	public void onClick(View view) {
		display.onBackPressed();
	}
}
