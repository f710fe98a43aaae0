package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

/**
 * Yes in the exit grid's dialog: opens the tapped app's Play Store page.
 */
class OpenInPlayStoreListener implements DialogInterface.OnClickListener {
    private final int position;
    final ExitItemClickListener itemClick;

    OpenInPlayStoreListener(ExitItemClickListener itemClick, int position) {
        this.itemClick = itemClick;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        RateClickListener.openStorePage(itemClick.adapter.activity,
                itemClick.adapter.apps.get(position).getPackageName());
    }
}
