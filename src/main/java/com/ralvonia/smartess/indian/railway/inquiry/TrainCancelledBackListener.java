/*
 * Passes a view click to the cancelled-trains activity's onBackPressed, so the on-screen back
 * control acts as the system back key.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class TrainCancelledBackListener implements View.OnClickListener {
    final Flexible_Train_Cancelled activity;
    TrainCancelledBackListener(Flexible_Train_Cancelled trainsCancelled) {
        this.activity = trainsCancelled;
    }
    public void onClick(View v) {
        this.activity.onBackPressed();
    }
}
