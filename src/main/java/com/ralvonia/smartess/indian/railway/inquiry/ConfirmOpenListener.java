/*
 * Turns the positive button of a dialog into a Play Store visit: at click time it looks up the
 * entry at the stored position in the adapter of the given AppItemClickListener. It then hands
 * that app's package to RateClickListener.openStorePage.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;

/**
 * Yes in the home grid's dialog: opens the tapped app's Play Store page.
 */
class ConfirmOpenListener implements DialogInterface.OnClickListener {
    private final int position;
    final AppItemClickListener itemClick;

    ConfirmOpenListener(AppItemClickListener itemClick, int position) {
        this.itemClick = itemClick;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cast expects the adapter's items to hold an AppInfo at this index, and the list is
        // read when Yes is pressed, not when the dialog opened.
        AppInfo app = (AppInfo) itemClick.adapter.items.get(position);
        RateClickListener.openStorePage(itemClick.adapter.activity, app.getPackageName());
    }
}
