package com.ralvonia.smartess.indian.railway.inquiry;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import android.content.Intent;
import android.view.View;

class TrainBetweenSearchListener implements View.OnClickListener {
    final Flexible_Train_Between_Station_Activity activity;
    TrainBetweenSearchListener(Flexible_Train_Between_Station_Activity train_between_station_activity) {
        this.activity = train_between_station_activity;
    }
    public void onClick(View v) {
        // Every missing input, or a station without its '-', is shaken; the search only starts
        // when all are set
        boolean flag = true;
        if (this.activity.dateInput.getText().toString().equals("Train Start Date")) {
            YoYo.with(Techniques.Swing).duration(700L).playOn(this.activity.findViewById(R.id.trainbetween_et_date));
            flag = false;
        }
        if (this.activity.fromStationInput.getText().toString().split("-").length < 2) {
            YoYo.with(Techniques.Swing).duration(700L).playOn(this.activity.findViewById(R.id.trainbetween_et_fromstation));
            flag = false;
        }
        if (this.activity.toStationInput.getText().toString().split("-").length < 2) {
            YoYo.with(Techniques.Swing).duration(700L).playOn(this.activity.findViewById(R.id.trainbetween_et_tostation));
            flag = false;
        }
        if (flag) {
            // Each input has a '-', as checked above. "A-B" gives part 0 "A" and part 1 "B".
            String[] fs_code = this.activity.fromStationInput.getText().toString().split("-");
            Flexible_Train_Between_Station_Activity.fromStation = fs_code[0];
            this.activity.fromCode = fs_code[1];
            fs_code = this.activity.toStationInput.getText().toString().split("-");
            Flexible_Train_Between_Station_Activity.toStation = fs_code[0];
            this.activity.toCode = fs_code[1];
            this.activity.dateText = this.activity.dateInput.getText().toString().trim();
            // When isLoaded() is true, this returns without opening the detail screen.
            // TrainBetweenAdListener.onAdClosed() starts it with the same extras, so the keys must match in
            // both places.
            if (this.activity.interstitialAd.isLoaded()) {
                this.activity.interstitialAd.show();
                return;
            }
            Intent intent = new Intent(this.activity, Flexible_Train_Between_Station_Detail_Activity.class);
            intent.putExtra("date", this.activity.dateText);
            intent.putExtra("src", this.activity.fromCode.trim());
            intent.putExtra("dest", this.activity.toCode.trim());
            this.activity.startActivity(intent);
        }
    }
}
