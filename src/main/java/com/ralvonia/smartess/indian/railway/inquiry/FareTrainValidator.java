/*
 * Validator for the fare train field. Text is valid only when it exactly matches an entry of
 * trainNames, and a valid entry also starts a station lookup for that train.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.widget.AutoCompleteTextView;

import java.util.Arrays;

class FareTrainValidator implements AutoCompleteTextView.Validator {
	final Flexible_Ticket_Fare_Activity activity;

	FareTrainValidator(Flexible_Ticket_Fare_Activity activity) {
		this.activity = activity;
	}

	@Override
	public CharSequence fixText(CharSequence invalidText) {
		return "invalid Train";
	}

	@Override
	public boolean isValid(CharSequence text) {
		boolean valid = false;
		Arrays.sort(activity.trainNames);
		String[] values = activity.trainNames;
		if (Arrays.binarySearch(values, text.toString()) >= 0) {
			valid = true;
			String tmp = text.toString();
			// the train number is the part before the first line break
			String train = tmp
					.substring(0, tmp.indexOf('\n'))
					.trim();
			// A fresh task is built on each valid check, since an AsyncTask instance can be
			// executed only once.
			TicketFareStationsTask loader = new TicketFareStationsTask(activity, train);
			loader.execute();
		}
		return valid;
	}
}
