/*
 * Dialog button handler that ends the live status detail activity with finish, ignoring which
 * button index was pressed.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class TrainDetailCloseListener implements DialogInterface.OnClickListener {
    final Flexible_Train_Live_Status_Detail_Activity activity;

    TrainDetailCloseListener(Flexible_Train_Live_Status_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        activity.finish();
    }
}
