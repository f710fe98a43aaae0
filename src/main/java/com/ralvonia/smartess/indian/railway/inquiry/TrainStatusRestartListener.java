/*
 * Dialog button handler that restarts live status search: it finishes the current activity, then
 * starts a new Flexible_Train_Live_Status_Activity.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;
import android.content.Intent;

class TrainStatusRestartListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Live_Status_Activity activity;

    TrainStatusRestartListener(Flexible_Train_Live_Status_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
        // startActivity still works after finish, since finish does not destroy the activity at
        // once.
        activity.startActivity(new Intent(activity, Flexible_Train_Live_Status_Activity.class));
    }
}
