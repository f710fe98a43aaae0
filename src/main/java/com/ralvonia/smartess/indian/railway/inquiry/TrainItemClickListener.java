/*
 * Picking a train suggestion clears the train field's focus, so focus-loss listeners on that
 * field, such as validation, run at once.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;
import android.widget.AdapterView;

class TrainItemClickListener implements AdapterView.OnItemClickListener {
	final TrainListLoader loader;

	TrainItemClickListener(TrainListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view,
							int position, long id) {
		loader.activity.trainNoInput.clearFocus();
	}
}
