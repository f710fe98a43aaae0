/*
 * Forwards a view click to the activity's back-press handling, so a button acts like the system
 * back key.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class BackButtonClickListener implements View.OnClickListener {

    final Flexible_Rescheduled_Trains activity;

    BackButtonClickListener(Flexible_Rescheduled_Trains activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
