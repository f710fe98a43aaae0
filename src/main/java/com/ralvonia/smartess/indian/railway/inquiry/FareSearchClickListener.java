package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;
import android.view.View;

import com.a.a.a.b_2;
import com.a.a.a.c_2;

import java.util.Arrays;

/**
 * Checks all four inputs and swings every unknown or empty field before stopping, so each mistake
 * is flagged at once, not only the first.
 */
class FareSearchClickListener implements View.OnClickListener {
	final FareTrainListLoader loader;

	FareSearchClickListener(FareTrainListLoader loader) {
		this.loader = loader;
	}

	@Override
	public void onClick(View v) {
		boolean error = false;
		String app_train = loader.activity.trainNoView.getText().toString();
		Arrays.sort(loader.activity.trainList);
		if (Arrays.binarySearch(loader.activity.trainList, app_train) < 0) {
			loader.activity.trainNoView.setText("invalid Train");
			// swing the offending field
			c_2.a(b_2.Swing).a(700L).a(loader.activity.findViewById(R.id.trainfare_et_trainno));
			error = true;
		}

		// The placeholder text means no date has been picked yet.
		if (loader.activity.dateText.getText().equals("Train Start Date")) {
			c_2.a(b_2.Swing).a(700L).a(loader.activity.findViewById(R.id.trainfare_et_date));
			error = true;
		}

		if (loader.activity.fromStationView.getText().toString().equals("")) {
			c_2.a(b_2.Swing).a(700L).a(loader.activity.findViewById(R.id.trainfare_et_fromstation));
			error = true;
		}
		if (loader.activity.toStationView.getText().toString().equals("")) {
			c_2.a(b_2.Swing).a(700L).a(loader.activity.findViewById(R.id.trainfare_et_tostation));
			error = true;
		}

		if (!error) {
			// The train number is the text before the first line break, with hyphens removed;
			// "12-34\nName" gives "1234".
			loader.activity.trainNo = app_train
					.substring(0, app_train.indexOf('\n'))
					.replace("-", "");
			String src = loader.activity.fromStationView.getText().toString();
			// Station entries read as name, hyphen, code: part 0 is the name and part 1 the code.
			String[] srcVals = src.split("-");
			Flexible_Ticket_Fare_Activity.sourceName = srcVals[0];
			loader.activity.sourceCode = srcVals[1];
			String dest = loader.activity.toStationView.getText().toString();
			String[] destVals = dest.split("-");
			Flexible_Ticket_Fare_Activity.destinationName = destVals[0];
			loader.activity.destinationCode = destVals[1];
			loader.activity.quota = loader.activity.quotaSpinner.getSelectedItem().toString();
			// Quota items keep the text before the first hyphen, so "GN - General" gives "GN".
			loader.activity.quota = loader.activity.quota.substring(0,
					loader.activity.quota.indexOf("-"))
					.trim();
			loader.activity.travelClass = loader.activity.classSpinner.getSelectedItem().toString();
			loader.activity.age = loader.activity.ageSpinner.getSelectedItem().toString();
			// Age items are cut the same way, keeping only the text before the first hyphen.
			loader.activity.age = loader.activity.age.substring(0,
					loader.activity.age.indexOf("-"))
					.trim();
			// a loaded interstitial is shown first; its listener opens the details
			if (loader.activity.interstitialAd.d()) {
				loader.activity.interstitialAd.g();
			} else {
				Intent detail = new Intent(loader.activity, Flexible_Ticket_Fare_Detail_Activity.class);
				detail.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				detail.putExtra("trainno", loader.activity.trainNo.trim());
				detail.putExtra("date", loader.activity.dateText.getText()
						.toString().trim());
				detail.putExtra("src", loader.activity.sourceCode.trim());
				detail.putExtra("dest", loader.activity.destinationCode.trim());
				detail.putExtra("quota", loader.activity.quota.trim());
				detail.putExtra("class", loader.activity.travelClass);
				detail.putExtra("age", loader.activity.age);
				loader.activity.startActivity(detail);
			}
		}

	}
}
