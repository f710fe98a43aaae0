/*
 * Dialog button handler that closes the upcoming trains activity by calling finish, whatever
 * button index it receives.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class UpcomingTrainFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Upcoming_Train_Activity activity;

    UpcomingTrainFinishListener(Flexible_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
