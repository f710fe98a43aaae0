/*
 * AutoCompleteTextView validator for station fields on the fare screen. Text is valid only when it
 * exactly matches an entry of the activity's station list, and invalid text is replaced by
 * "invalid Station".
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class FareStationValidator implements AutoCompleteTextView.Validator {
	final Flexible_Ticket_Fare_Activity activity;

	FareStationValidator(Flexible_Ticket_Fare_Activity activity) {
		this.activity = activity;
	}

	@Override
	public CharSequence fixText(CharSequence invalidText) {
		return "invalid Station";
	}

	@Override
	public boolean isValid(CharSequence text) {
		boolean valid = false;
		Arrays.sort(activity.stationNames);
		String[] values = activity.stationNames;
		if (Arrays.binarySearch(values, text.toString()) >= 0) {
			valid = true;
		}
		return valid;
	}
}
