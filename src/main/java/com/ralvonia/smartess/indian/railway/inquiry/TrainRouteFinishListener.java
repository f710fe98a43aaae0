/*
 * Dialog button handler that closes the route search activity by calling finish, regardless of
 * which button was pressed.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainRouteFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Route_Activity activity;

    TrainRouteFinishListener(Flexible_Train_Route_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
