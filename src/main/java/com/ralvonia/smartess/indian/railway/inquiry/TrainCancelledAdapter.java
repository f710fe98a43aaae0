package com.ralvonia.smartess.indian.railway.inquiry;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.StationInfo;

/**
 * Rows come from activity.cancelledTrains, read through the activity on each call.
 */
public class TrainCancelledAdapter extends ArrayAdapter {
    final Flexible_Train_Cancelled activity;
    public TrainCancelledAdapter(Flexible_Train_Cancelled trainsCancelled) {
        super(trainsCancelled, R.layout.itemview_train_canceled, trainsCancelled.cancelledTrains);
        this.activity = trainsCancelled;
    }

    public StationInfo getCancelledAt(int i) {
        return this.activity.cancelledTrains != null ? (StationInfo) this.activity.cancelledTrains.get(i) : null;
    }

    public int getCount() {
        // A null list gives zero rows instead of a NullPointerException.
        return this.activity.cancelledTrains != null ? this.activity.cancelledTrains.size() : 0;
    }

    public Object getItem(int position) {
        return getCancelledAt(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // Inflates only when no recycled row is offered. Every text view is set below, so a
        // recycled row shows only this item's data.
        if (row == null) {
            row = this.activity.getLayoutInflater().inflate(R.layout.itemview_train_canceled, parent, false);
        }
        TextView trainnumber = (TextView) row.findViewById(R.id.tno);
        TextView searchDate = (TextView) row.findViewById(R.id.stodest);
        TextView fromCode = (TextView) row.findViewById(R.id.tname);
        TextView toStation = (TextView) row.findViewById(R.id.tdate);
        TextView toCode = (TextView) row.findViewById(R.id.ttimediff);
        fromCode.setSelected(true);
        fromCode.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        fromCode.setSingleLine(true);
        searchDate.setSelected(true);
        searchDate.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        searchDate.setSingleLine(true);
        StationInfo stationinfo = (StationInfo) this.activity.cancelledTrains.get(position);
        trainnumber.setText(stationinfo.getTrainNumber());
        fromCode.setText(stationinfo.getTrainName());
        // For example, from "A" and to "B" display as "(A -> B)".
        searchDate.setText("(" + stationinfo.getFromStation() + " -> " + stationinfo.getToStation() + ")");
        toStation.setText(stationinfo.getDate());
        toCode.setText(stationinfo.getTimeDifference());
        return row;
    }
}
