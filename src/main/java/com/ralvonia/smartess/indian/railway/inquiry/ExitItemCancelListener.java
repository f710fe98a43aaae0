/*
 * Handles the No button of the dialog built by ExitItemClickListener; it only dismisses that
 * dialog.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class ExitItemCancelListener implements DialogInterface.OnClickListener {
	
	final ExitItemClickListener parent;
	
	ExitItemCancelListener(ExitItemClickListener parent) {this.parent = parent;}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
