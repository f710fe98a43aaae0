/*
 * Validates the fare search form when search is pressed. If every field passes, it parses the
 * train, stations, quota, class and age into the activity's fields and opens the fare detail
 * screen. Each invalid field is swung with an animation, and an unknown train is also overwritten.
 * When an interstitial ad is loaded, the ad is shown instead, and its close listener opens the
 * detail screen from the same fields.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Arrays;

class FareSearchClickListener implements View.OnClickListener {
	final FareTrainListLoader loader;

	FareSearchClickListener(FareTrainListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onClick(View v) {
		// Every check runs before the decision, so all bad fields are swung together rather than
		// only the first.
		boolean error = false;
		String app_train = loader.activity.trainNoInput.getText().toString();
		// binarySearch needs a sorted array, so the train list is sorted in place before an
		// exact-match lookup of the typed text.
		Arrays.sort(loader.activity.trainNames);
		if (Arrays.binarySearch(loader.activity.trainNames, app_train) < 0) {
			loader.activity.trainNoInput.setText("invalid Train");
			// swing the offending field
			YoYo.with(Techniques.Swing).duration(700L).playOn(loader.activity.findViewById(R.id.trainfare_et_trainno));
			error = true;
		}

		if (loader.activity.dateField.getText().toString().equals("Train Start Date")) {
			YoYo.with(Techniques.Swing).duration(700L).playOn(loader.activity.findViewById(R.id.trainfare_et_date));
			error = true;
		}

		// A station needs its "name - code" form; empty text or text without a hyphen is swung.
		if (loader.activity.fromStationInput.getText().toString().split("-").length < 2) {
			YoYo.with(Techniques.Swing).duration(700L).playOn(loader.activity.findViewById(R.id.trainfare_et_fromstation));
			error = true;
		}
		if (loader.activity.toStationInput.getText().toString().split("-").length < 2) {
			YoYo.with(Techniques.Swing).duration(700L).playOn(loader.activity.findViewById(R.id.trainfare_et_tostation));
			error = true;
		}

		if (!error) {
			// Only list entries reach here, and each is expected to hold a line break; e.g.
			// "12-34" followed by a line break and a name gives trainNumber "1234".
			loader.activity.trainNumber = app_train
					.substring(0, app_train.indexOf('\n'))
					.replace("-", "");
			String src = loader.activity.fromStationInput.getText().toString();
			String[] srcVals = src.split("-");
			// For "Name - XYZ", index 0 is "Name " and index 1 is " XYZ"; the code is trimmed only
			// when put into the intent.
			Flexible_Ticket_Fare_Activity.fromStationName = srcVals[0];
			loader.activity.sourceCode = srcVals[1];
			String dest = loader.activity.toStationInput.getText().toString();
			String[] destVals = dest.split("-");
			Flexible_Ticket_Fare_Activity.toStationName = destVals[0];
			loader.activity.destinationCode = destVals[1];
			loader.activity.quotaCode = loader.activity.quotaSpinner.getSelectedItem().toString();
			// Keeps the trimmed text before the first hyphen, so an item like "XX - label" yields
			// "XX"; each quota and age item is expected to contain a hyphen.
			loader.activity.quotaCode = loader.activity.quotaCode.substring(0,
					loader.activity.quotaCode.indexOf("-"))
					.trim();
			loader.activity.classCode = loader.activity.classSpinner.getSelectedItem().toString();
			loader.activity.ageCode = loader.activity.ageSpinner.getSelectedItem().toString();
			loader.activity.ageCode = loader.activity.ageCode.substring(0,
					loader.activity.ageCode.indexOf("-"))
					.trim();
			// a loaded interstitial is shown first; its listener opens the details
			if (loader.activity.interstitialAd.isLoaded()) {
				loader.activity.interstitialAd.show();
			} else {
				Intent detail = new Intent(loader.activity, Flexible_Ticket_Fare_Detail_Activity.class);
				detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				detail.putExtra("trainno", loader.activity.trainNumber.trim());
				detail.putExtra("date", loader.activity.dateField.getText()
						.toString().trim());
				detail.putExtra("src", loader.activity.sourceCode.trim());
				detail.putExtra("dest", loader.activity.destinationCode.trim());
				detail.putExtra("quota", loader.activity.quotaCode.trim());
				detail.putExtra("class", loader.activity.classCode);
				detail.putExtra("age", loader.activity.ageCode);
				loader.activity.startActivity(detail);
			}
		}

	}
}
