/*
 * Handles a tap on an app cell by showing a confirmation dialog titled with the app's name. Yes
 * hands the position to ConfirmOpenListener, and No goes to CancelDialogListener.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.support.v7.app.AlertDialog;
import android.view.View;

import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;

class AppItemClickListener implements View.OnClickListener {
    private final int position;
    final AppGridAdapter adapter;

    AppItemClickListener(AppGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public void onClick(View paramView) {
        // The entry is looked up in the adapter's list at tap time, not bind time, so the stored
        // position must still be valid then.
        new AlertDialog.Builder(this.adapter.activity, R.style.CustomDialogTheme)
                .setTitle(((AppInfo) this.adapter.items.get(position)).getAppName())
                .setMessage("Do you want to open " + ((AppInfo) this.adapter.items.get(position)).getAppName() + " in Google Play Store?")
                .setPositiveButton("Yes", new ConfirmOpenListener(this, position))
                .setNegativeButton("No", new CancelDialogListener(this)).show();
    }
}
