/*
 * Dialog button handler that finishes the cancelled-trains activity whatever button index it
 * receives.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainCancelledExitListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Cancelled activity;
    TrainCancelledExitListener(Flexible_Train_Cancelled trainsCancelled) {
        this.activity = trainsCancelled;
    }
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
