/*
 * Handles messages for the exit activity. Message code 0 shows the app grid from extraList, but
 * only when that list has entries; every other code is ignored.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {
    final Activity_Exit activity;

    ExitHandler(Activity_Exit flexible_Exit) {
        this.activity = flexible_Exit;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (activity.extraList.size() > 0) {
                    activity.showAppGrid(activity.extraList);
                }
                return;
            default:
                return;
        }
    }
}
