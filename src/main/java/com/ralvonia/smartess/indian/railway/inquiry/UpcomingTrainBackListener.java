/*
 * Click handler that forwards a tap on its view to the upcoming trains activity's onBackPressed,
 * as the Back key would.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class UpcomingTrainBackListener implements View.OnClickListener {
    final Flexible_Upcoming_Train_Activity activity;

    UpcomingTrainBackListener(Flexible_Upcoming_Train_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
