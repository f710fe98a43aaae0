/*
 * Shows cancelled trains as list rows on the cancelled-trains screen and reads
 * activity.cancelledTrains on every call instead of holding its own copy. A null list counts as
 * zero rows, and getItem then returns null. Each row shows the train number, a scrolling name, a
 * scrolling route, a start time and a train type.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.StationInfo;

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
        return this.activity.cancelledTrains != null ? this.activity.cancelledTrains.size() : 0;
    }

    public Object getItem(int position) {
        return getCancelledAt(position);
    }

    /**
     * getView reads the item with no null check and relies on getCount being zero while the list
     * is null.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row still shows the previous train, so every text view below is set again.
        if (row == null) {
            row = this.activity.getLayoutInflater().inflate(R.layout.itemview_train_canceled, parent, false);
        }
        TextView trainnumber = (TextView) row.findViewById(R.id.tno);
        TextView routeText = (TextView) row.findViewById(R.id.stodest);
        TextView trainNameText = (TextView) row.findViewById(R.id.tname);
        TextView startTimeText = (TextView) row.findViewById(R.id.tdate);
        TextView trainTypeText = (TextView) row.findViewById(R.id.ttimediff);
        // Marquee text scrolls only while the view is selected, so both long fields are selected
        // and kept to one line.
        trainNameText.setSelected(true);
        trainNameText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        trainNameText.setSingleLine(true);
        routeText.setSelected(true);
        routeText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        routeText.setSingleLine(true);
        StationInfo stationinfo = (StationInfo) this.activity.cancelledTrains.get(position);
        trainnumber.setText(stationinfo.getTrainNumber());
        trainNameText.setText(stationinfo.getTrainName());
        // A source A and destination B give "(A -> B)".
        routeText.setText("(" + stationinfo.getSource() + " -> " + stationinfo.getDestination() + ")");
        startTimeText.setText(stationinfo.getStartTime());
        trainTypeText.setText(stationinfo.getTrainType());
        return row;
    }
}
