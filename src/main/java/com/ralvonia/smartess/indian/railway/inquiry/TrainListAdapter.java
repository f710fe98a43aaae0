/*
 * Renders the rescheduled-trains activity's trainList as rows. getCount and getTrain read the list
 * through the activity on every call, and a null list counts as zero rows. getView reuses a
 * recycled row when one is given and fills six text fields from the TrainStop at that position.
 * The train name and route fields are set up as single-line marquees.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainStop;

public class TrainListAdapter extends ArrayAdapter {
    final Flexible_Rescheduled_Trains activity;

    public TrainListAdapter(Flexible_Rescheduled_Trains activity) {
        // The list is also handed to the superclass. getCount and getItem are overridden to read
        // the activity's field, so they follow the field if it is later given a new list.
        super(activity, R.layout.itemview_train_resced, activity.trainList);
        this.activity = activity;
    }

    public TrainStop getTrain(int position) {
        return (activity.trainList != null) ? (TrainStop) activity.trainList.get(position) : null;
    }

    @Override
    public int getCount() {
        return (activity.trainList != null) ? activity.trainList.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return getTrain(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is a recycled row. A new row is inflated only when none is given, and it is
        // not attached, because the list adds it to the parent itself.
        if (null == convertView) {
            convertView = activity.getLayoutInflater().inflate(R.layout.itemview_train_resced, parent, false);
        }
        TextView tno = (TextView) convertView.findViewById(R.id.tno);
        TextView tdest = (TextView) convertView.findViewById(R.id.stodest);
        TextView tname = (TextView) convertView.findViewById(R.id.tname);
        TextView tdate = (TextView) convertView.findViewById(R.id.tdate);
        TextView tstop = (TextView) convertView.findViewById(R.id.ttime);
        TextView tduration = (TextView) convertView.findViewById(R.id.ttimediff);

        // Marquee text scrolls only while the view is selected and single-line, so all three
        // settings are needed; the route field below repeats them.
        tname.setSelected(true);
        tname.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tname.setSingleLine(true);

        tdest.setSelected(true);
        tdest.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        tdest.setSingleLine(true);

        TrainStop trainStop = (TrainStop) activity.trainList.get(position);

        tno.setText(trainStop.getTrainNumber());
        tname.setText(trainStop.getTrainName());
        // Stations A and B are shown as "(A -> B)".
        tdest.setText("(" + trainStop.getFromStation() + " -> " + trainStop.getToStation() + ")");
        tdate.setText(trainStop.getRescheduledDate());
        tstop.setText(trainStop.getRescheduledTime() + " ");
        tduration.setText(trainStop.getTimeDiff());

        return convertView;
    }
}
