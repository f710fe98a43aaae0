/*
 * Dialog button handler for the live status detail activity whose onClick is empty, so pressing
 * its button leaves the activity open.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainDetailDismissListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Live_Status_Detail_Activity activity;

    TrainDetailDismissListener(Flexible_Train_Live_Status_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
    }
}
