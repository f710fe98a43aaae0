/*
 * Positive button of every PnrFetchTask dialog: finishes the PNR display and starts a new
 * Flexible_PNR_Status activity in its place.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;
import android.content.Intent;

class PnrErrorDialogListener implements DialogInterface.OnClickListener {
	
	final PnrFetchTask task;
	
	PnrErrorDialogListener(PnrFetchTask task) {this.task = task;}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		task.display.finish();
		task.display.startActivity(
				new Intent(task.display, Flexible_PNR_Status.class));
	}
}
