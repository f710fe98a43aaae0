/*
 * Dialog button handler that closes the upcoming train detail activity by calling finish, whatever
 * button index it receives.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class UpcomingTrainDetailFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Upcoming_Train_Detail_Activity activity;

    UpcomingTrainDetailFinishListener(Flexible_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
