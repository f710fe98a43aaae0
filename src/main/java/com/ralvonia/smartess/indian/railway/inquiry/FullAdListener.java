package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Intent;

class FullAdListener extends com.google.android.gms.ads.a_2 {
	final Flexible_Seat_Availability_Activity activity;

	FullAdListener(Flexible_Seat_Availability_Activity activity) {
		this.activity = activity;
	}

	@Override
	public void a(int errorcode) {
	}

	@Override
	public void b() {

	}

	@Override
	public void a() {
		Intent i = new Intent(activity,
				Flexible_Seat_Availability_Detail_Activitty.class);
		// Every trimmed field must be non-null. The travel class is passed as it stands. The extra
		// keys must match what the detail activity reads.
		i.putExtra("trainno", activity.trainNo.trim()); 
		i.putExtra("date", activity.dateView.getText().toString().trim()); 
		i.putExtra("src", activity.source.trim());
		i.putExtra("dest", activity.destination.trim());
		i.putExtra("quota", activity.quota.trim());
		i.putExtra("class", activity.travelClass);
		activity.startActivity(i);
		activity.onDetailActivityStarted();
	}
}
