/*
 * Dialog button handler that closes the route detail activity with finish; the dialog and button
 * index arguments are not consulted.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainRouteDetailCloseListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Route_Detail_Activity activity;

    TrainRouteDetailCloseListener(Flexible_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
