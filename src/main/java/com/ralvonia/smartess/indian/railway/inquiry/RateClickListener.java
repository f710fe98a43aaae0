package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the Play Store, from the home tile or the exit screen.
 */
class RateClickListener implements View.OnClickListener {
    static final String STORE_URL = "https://play.google.com/store/apps/details?id=";

    final Activity activity;

    RateClickListener(Activity activity) {
        this.activity = activity;
    }

    /** Opens the Play Store page of the app with the given package. */
    static void openStorePage(Activity activity, String packageName) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL + packageName)));
    }

    @Override
    public void onClick(View v) {
        openStorePage(activity, activity.getPackageName());
    }
}
