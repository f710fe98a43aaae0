/*
 * Shows train search results as list rows on the between-stations detail screen. The adapter keeps
 * no list of its own: getCount, getItem and getView read activity.trains on each call, so a list
 * replaced there appears at the next redraw, and a null list shows as empty. Each row gets the
 * train number and name, departure and arrival times, a scrolling class line, and a tick or cross
 * for each running day.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainSearchResult;

public class TrainBetweenDetailAdapter extends ArrayAdapter {
    final Flexible_Train_Between_Station_Detail_Activity activity;
    public TrainBetweenDetailAdapter(Flexible_Train_Between_Station_Detail_Activity detail_between_station_detail_activity) {
        super(detail_between_station_detail_activity, R.layout.itemview_train_search, detail_between_station_detail_activity.trains);
        this.activity = detail_between_station_detail_activity;
    }

    /**
     * Returns null while the activity has no list; otherwise an index outside the list throws, as
     * List.get does.
     */
    public TrainSearchResult getTrainAt(int i) {
        return this.activity.trains != null ? (TrainSearchResult) this.activity.trains.get(i) : null;
    }

    public int getCount() {
        return this.activity.trains != null ? this.activity.trains.size() : 0;
    }

    public Object getItem(int position) {
        return getTrainAt(position);
    }

    /**
     * getView reads activity.trains with no null check. This works because getCount is zero while
     * the list is null, so no rows are requested.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row still shows its old values, so every field below is set again.
        if (row == null) {
            row = this.activity.getLayoutInflater().inflate(R.layout.itemview_train_search, parent, false);
        }
        TextView trains = (TextView) row.findViewById(R.id.nameTxt);
        TextView dept = (TextView) row.findViewById(R.id.dept);
        TextView arrives = (TextView) row.findViewById(R.id.arrives);
        TextView clsses = (TextView) row.findViewById(R.id.clsses);
        // Marquee text scrolls only while the view is selected, which is why it is selected and
        // set to single-line MARQUEE ellipsizing.
        clsses.setSelected(true);
        clsses.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        clsses.setSingleLine(true);
        TrainSearchResult result = (TrainSearchResult) this.activity.trains.get(position);
        // For train number 12345 and name Express, the row reads " 12345 / Express ".
        trains.setText(" " + result.getTrainNumber() + " / " + result.getTrainName() + " ");
        trains.setSelected(true);
        trains.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        trains.setSingleLine(true);
        dept.setText(result.getDepartureTime());
        arrives.setText(result.getArrivalTime());
        try {
            // Lists every class the train offers, however many there are.
            String[] parts = Flexible_Train_Between_Station_Detail_Activity.splitAll(",", result.getClassCodes());
            clsses.setText("class : " + TextUtils.join(",", parts));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // One icon per weekday, Monday first
            ImageView icon1 = (ImageView) row.findViewById(R.id.MONI);
            ImageView icon2 = (ImageView) row.findViewById(R.id.TUEI);
            ImageView icon3 = (ImageView) row.findViewById(R.id.WEDI);
            ImageView icon4 = (ImageView) row.findViewById(R.id.THUI);
            ImageView icon5 = (ImageView) row.findViewById(R.id.FRII);
            ImageView icon6 = (ImageView) row.findViewById(R.id.SATI);
            ImageView icon7 = (ImageView) row.findViewById(R.id.SUNI);
            ImageView[] days = new ImageView[]{icon1, icon2, icon3, icon4, icon5, icon6, icon7};
            boolean[] runsOn = result.getRunningDays();
            // The loop runs over runsOn.length and pairs runsOn[i] with days[i]. Any exception in
            // this block is swallowed, and the row is returned with the icons set up to that
            // point.
            for (int i = 0; i < runsOn.length; i++) {
                if (runsOn[i]) {
                    days[i].setBackgroundResource(R.drawable.tick);
                } else {
                    days[i].setBackgroundResource(R.drawable.cross);
                }
            }
            return row;
        } catch (Exception e) {
            e.toString();
            return row;
        }
    }
}
