/*
 * Dialog button handler that ends the route detail activity by calling finish, for any button
 * index it receives.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainRouteDetailFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Route_Detail_Activity activity;

    TrainRouteDetailFinishListener(Flexible_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
