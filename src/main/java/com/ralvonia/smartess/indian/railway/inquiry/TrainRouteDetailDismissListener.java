/*
 * Dialog button handler for the route detail activity whose onClick is empty, so the press changes
 * nothing in the activity.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainRouteDetailDismissListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Route_Detail_Activity activity;

    TrainRouteDetailDismissListener(Flexible_Train_Route_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
