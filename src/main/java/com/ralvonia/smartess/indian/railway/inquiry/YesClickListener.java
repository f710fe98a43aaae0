package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

/**
 * Yes on the exit screen: leaves the app the way the screen's back key does.
 */
class YesClickListener implements View.OnClickListener {
    final Activity_Exit activity;

    YesClickListener(Activity_Exit activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
