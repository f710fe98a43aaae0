/*
 * Dialog button listener that finishes the held activity, whichever button was pressed, because
 * the index argument is ignored.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class CloseActivityListener implements DialogInterface.OnClickListener {
    final Flexible_Rescheduled_Trains activity;

    CloseActivityListener(Flexible_Rescheduled_Trains activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
