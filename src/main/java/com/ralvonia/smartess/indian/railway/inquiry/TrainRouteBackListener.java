/*
 * Click handler that forwards a tap on its view to the route search activity's onBackPressed.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class TrainRouteBackListener implements View.OnClickListener {
    final Flexible_Train_Route_Activity activity;

    TrainRouteBackListener(Flexible_Train_Route_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
