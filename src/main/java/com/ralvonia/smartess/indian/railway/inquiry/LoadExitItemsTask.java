package com.ralvonia.smartess.indian.railway.inquiry;

import android.os.AsyncTask;

import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;

import java.util.ArrayList;
import java.util.Random;

/**
 * Builds the exit screen's app list off the main thread and reports back only through handler
 * messages. Message 0 means done and 99 means an exception.
 */
class LoadExitItemsTask extends AsyncTask<Void, Void, Void> {

	final Activity_Exit activity;

	LoadExitItemsTask(Activity_Exit activity) {
		this.activity = activity;
	}
	
	/**
	 * extraList becomes appList in random order, with each entry exactly once. If appList is
	 * empty, extraList and items keep whatever they held before, and message 0 is still sent.
	 */
	protected Void loadExitItems(Void... params) {
		try {
			activity.loadAppList();
			if (activity.appList.size() > 0) {
				Random random = new Random();
				activity.extraList = new ArrayList<AppInfo>(activity.appList.size());
				activity.items = new ArrayList<Integer>(activity.appList.size());
				int count = 0;
				// pick every app once, in random order
				while(count<activity.appList.size()) {
					// Rejection sampling: draws that repeat a position are thrown away. With 10
					// apps this takes about 29 draws on average, and each contains() check scans
					// the whole list.
					int randomPos = random.nextInt(activity.appList.size());
					if(activity.items.contains(randomPos)) continue;
					activity.items.add(randomPos);
					AppInfo appInfo = activity.appList.get(randomPos);
					activity.extraList.add(appInfo);
					count++;
				}
			}
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		} catch (Exception ex) {
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}
		return null;
	}
	
	protected void deliverResult(Void result) {
		// AsyncTask's own onPostExecute does nothing, so no result is delivered here.
		super.onPostExecute(result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}
	
	@Override
	protected Void doInBackground(Void... params) {
		return loadExitItems(params);
	}
	
	@Override
	protected void onPostExecute(Void result) {
		deliverResult(result);
	}
}
