/*
 * Tap handler for one exit-list row: shows a dialog titled with that app's name asking whether to
 * open it, with Yes going to OpenInPlayStoreListener and No to ExitItemCancelListener.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.AlertDialog;
import android.view.View;

	class ExitItemClickListener implements View.OnClickListener {
    	
    	final ExitAppListAdapter adapter;
        /**
         * Read again on each click, so the dialog names whatever app sits at this index in
         * adapter.apps at that moment.
         */
        private final int position;

        ExitItemClickListener(ExitAppListAdapter adapter, int position){
        	
        	this.adapter = adapter;
            this.position = position;    
        }
    	
    @Override
    public void onClick(View v) {
    	new AlertDialog.Builder(adapter.activity, R.style.CustomDialogTheme)
		.setTitle(adapter.apps.get(position).getAppName())
		.setMessage("Do you want to open " + adapter.apps.get(position).getAppName() + " in Google Play Store?")
		.setPositiveButton("Yes", new OpenInPlayStoreListener(this, position))
		.setNegativeButton("No", new ExitItemCancelListener(this))
		.show();
	}
	
}
