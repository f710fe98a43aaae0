/*
 * Background job that fetches MainActivity's app list and copies up to three distinct random
 * entries into tempAppList, recording the chosen indices in items. It never touches views. It
 * reports through mHandler with message 0 on success, which leads to addBottomLinks, or 99 if
 * anything throws.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;

import java.util.ArrayList;
import java.util.Random;

class RandomTrainLoadTask extends AsyncTask<Void, Void, Void> {
    final MainActivity activity;

    RandomTrainLoadTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... paramArrayOfVoid) {
        try {
            this.activity.fetchAppList();
            if (this.activity.appInfoList.size() > 0) {
                Random random = new Random();
                this.activity.tempAppList = new ArrayList(3);
                this.activity.items = new ArrayList(3);
                // pick up to three distinct random entries
                int i = 0;
                // Also bounded by the list size, so a list of two entries yields both in random
                // order and a list of one yields just that one.
                while (i < 3 && i < this.activity.appInfoList.size()) {
                    int int1 = random.nextInt(this.activity.appInfoList.size());
                    // Indices are boxed to Integer, so contains compares by value. An index
                    // already chosen is drawn again without advancing i.
                    if (this.activity.items.contains(int1)) {
                        if (this.activity.items.contains(int1))
                            continue;
                        continue;
                    }
                    this.activity.items.add(int1);
                    AppInfo appInfo = (AppInfo) this.activity.appInfoList.get(int1);
                    this.activity.tempAppList.add(appInfo);
                    i++;
                }
            }
            // Sent even when appInfoList is empty; in that case tempAppList is not reassigned.
            this.activity.mHandler.sendMessage(this.activity.mHandler.obtainMessage(0));
        } catch (Exception e) {
            this.activity.mHandler.sendMessage(this.activity.mHandler

                    .obtainMessage(99));
        }
        return null;
    }

    protected void onPostExecute(Void paramVoid) {
        super.onPostExecute(paramVoid);
    }

    protected void onPreExecute() {
        super.onPreExecute();
    }
}
