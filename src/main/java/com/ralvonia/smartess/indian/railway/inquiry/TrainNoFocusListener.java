package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * A class to handle onFocus Change for Autocomplete textview.
 */
class TrainNoFocusListener implements View.OnFocusChangeListener {
	final Flexible_Seat_Availability_Activity activity;

	/**
	 * 
	 * @param activity - Calling Activity
	 */
	TrainNoFocusListener(Flexible_Seat_Availability_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {

		// Validation runs only for the train-number field and only when it loses focus. The view
		// must be an AutoCompleteTextView.
		if (v.getId() == R.id.trainfare_et_trainno) {

			if (!hasFocus) {
				((AutoCompleteTextView) v).performValidation();
			} 
		}
	}
}
