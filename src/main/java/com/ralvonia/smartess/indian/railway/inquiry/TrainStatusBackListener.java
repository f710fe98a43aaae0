/*
 * Click handler that forwards a tap on its view to the live status search activity's
 * onBackPressed.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class TrainStatusBackListener implements View.OnClickListener {
    final Flexible_Train_Live_Status_Activity activity;

    TrainStatusBackListener(Flexible_Train_Live_Status_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
