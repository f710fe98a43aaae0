/*
 * When the ad is closed, opens Flexible_PNR_Display with the status screen's pnrUrl and
 * pnrNumberValue as extras "url" and "pnr", then finishes that screen; load events do nothing.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

class PnrStatusAdListener extends com.google.android.gms.ads.AdListener
{
	final Flexible_PNR_Status status;
	
	PnrStatusAdListener(Flexible_PNR_Status status) {this.status = status;}

	@Override
	public void onAdClosed() {
		Intent intent = new Intent(status,Flexible_PNR_Display.class);
		intent.putExtra("url",status.pnrUrl);
		intent.putExtra("pnr",status.pnrNumberValue);
		status.startActivity(intent);
		status.finish();
	}		
	
	@Override
	public void onAdFailedToLoad(int var) {		}
	
	@Override
	public void onAdLoaded() {		}
}
