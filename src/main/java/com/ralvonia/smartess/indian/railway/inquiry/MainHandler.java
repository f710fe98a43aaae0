/*
 * Message handler for MainActivity. Message 0 adds the bottom links from tempAppList when it holds
 * at least one entry. Every other message is ignored, including the 99 that RandomTrainLoadTask
 * sends on failure.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.Handler;
import android.os.Message;

class MainHandler extends Handler {
    final MainActivity activity;

    MainHandler(MainActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (this.activity.tempAppList.size() > 0) {
                    this.activity.addBottomLinks(this.activity.tempAppList);
                }
                break;
        }
    }
}
