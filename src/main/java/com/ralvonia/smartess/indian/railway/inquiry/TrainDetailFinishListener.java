/*
 * Dialog button handler that calls finish on the live status detail activity, closing that screen
 * whatever button index is passed.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainDetailFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Live_Status_Detail_Activity activity;

    TrainDetailFinishListener(Flexible_Train_Live_Status_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
