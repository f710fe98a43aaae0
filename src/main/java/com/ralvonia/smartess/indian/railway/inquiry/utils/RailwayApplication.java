package com.ralvonia.smartess.indian.railway.inquiry.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import com.ralvonia.smartess.indian.railway.inquiry.R;

/**
 * The dialogs that the screens and tasks share: one progress dialog at a time, and a plain alert.
 */
public final class RailwayApplication {

    private static ProgressDialog progressDialog;

    private RailwayApplication() {
    }

    public static void showProgressDialog(Context context, String title, String message) {
        dismissProgressDialog();
        progressDialog = ProgressDialog.show(context, title, message, true, false);
    }

    public static void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /** An alert whose OK button only closes it. */
    public static void showAlert(String title, String message, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setIcon(R.drawable.ic_warning)
                .setPositiveButton("OK", null)
                .show();
    }
}
