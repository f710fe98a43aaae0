/*
 * Dialog button callback that closes whichever dialog reports the click; AppItemClickListener uses
 * it for the No button.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final AppItemClickListener itemClick;

    CancelDialogListener(AppItemClickListener itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
