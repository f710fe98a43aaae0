/*
 * Click handler that sends a tap on its view to the live status detail activity's onBackPressed,
 * the same path the system Back key takes.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class TrainDetailBackListener implements View.OnClickListener {
    final Flexible_Train_Live_Status_Detail_Activity activity;

    TrainDetailBackListener(Flexible_Train_Live_Status_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
