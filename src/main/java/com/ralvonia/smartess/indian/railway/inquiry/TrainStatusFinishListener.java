/*
 * Dialog button handler that ends the live status search activity with finish, for any button
 * index.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainStatusFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Live_Status_Activity activity;

    TrainStatusFinishListener(Flexible_Train_Live_Status_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
