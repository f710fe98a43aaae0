/*
 * Picking a train suggestion clears the train field's focus, so focus-loss listeners on it, such
 * as validation, run right away.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;
import android.widget.AdapterView;

class FareTrainItemClickListener implements AdapterView.OnItemClickListener {
	final FareTrainListLoader loader;

	FareTrainItemClickListener(FareTrainListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onItemClick(AdapterView<?> adapter, View view,
							int position, long id) {
		loader.activity.trainNoInput.clearFocus();
	}
}
