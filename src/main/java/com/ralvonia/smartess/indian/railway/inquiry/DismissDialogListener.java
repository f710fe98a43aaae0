/*
 * Button callback that closes the AlertDialog supplied at construction rather than the
 * DialogInterface passed to onClick, so these two can be different dialogs.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.AlertDialog;
import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    private final AlertDialog dialog;
    final Activity_Exit activity;

    DismissDialogListener(Activity_Exit activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(DialogInterface dialog, int which) {
        this.dialog.dismiss();
    }
}
