/*
 * Dialog button callback that ends the upcoming-train detail screen by calling finish on the
 * activity it was built with.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class ActivityFinishListener implements DialogInterface.OnClickListener {
    final Flexible_Upcoming_Train_Detail_Activity activity;

    ActivityFinishListener(Flexible_Upcoming_Train_Detail_Activity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        activity.finish();
    }
}
