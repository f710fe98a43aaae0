/*
 * When the seat availability train field loses focus, runs its validator, which may replace
 * failing text with the fixText value; focus changes on other views are ignored.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;
import android.widget.AutoCompleteTextView;

class TrainNoFocusListener2 implements View.OnFocusChangeListener {
	final Flexible_Seat_Availability_Activity activity;

	TrainNoFocusListener2(Flexible_Seat_Availability_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (v.getId() == R.id.trainfare_et_trainno) {

			if (!hasFocus) {
				((AutoCompleteTextView) v).performValidation();
			}
		}
	}
}
