/*
 * Adapter that draws one row per stop in the route detail activity's trainList: station name,
 * scheduled arrival, distance, day and halt minutes. getCount and getRouteStop read the activity
 * field on every call, so a reassigned list is picked up and a null list shows as empty.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.ReservationSummary;

public class TrainRouteAdapter extends ArrayAdapter {
    final Flexible_Train_Route_Detail_Activity activity;

    public TrainRouteAdapter(Flexible_Train_Route_Detail_Activity activity) {
        super(activity, R.layout.itemview_train_route, activity.trainList);
        this.activity=activity;
    }

    public ReservationSummary getRouteStop(int position) {
        if (activity.trainList != null) {
            return activity.trainList.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Returning 0 for a null list matters because getView indexes trainList with no null
        // check; with no rows it is never called.
        if (activity.trainList != null) {
            return activity.trainList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return getRouteStop(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when the list offers no recycled view; a recycled row has
        // every field overwritten below.
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(R.layout.itemview_train_route, parent, false);
        }
        TextView stationNameView = (TextView) convertView.findViewById(R.id.stationNameTxt);
        TextView arrivalTimeView = (TextView) convertView.findViewById(R.id.arrivesAtTxt);
        TextView distanceView = (TextView) convertView.findViewById(R.id.distanceTxt);
        TextView dayView = (TextView) convertView.findViewById(R.id.dayTxt);
        TextView haltView = (TextView) convertView.findViewById(R.id.halt);

        // The marquee scrolls only while the TextView is selected and single-line; otherwise a
        // long station name is cut off.
        stationNameView.setSelected(true);
        stationNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        stationNameView.setSingleLine(true);

        ReservationSummary routeStop = activity.trainList.get(position);
        // Integer.toString is required because setText with a bare int would look the number up as
        // a string resource id.
        haltView.setText(Integer.toString(routeStop.getHaltMinutes()));
       stationNameView.setText(" "+routeStop.getStationName()+" ");
        arrivalTimeView.setText(routeStop.getScheduledArrival());
        distanceView.setText(""+routeStop.getDistance());
        dayView.setText(""+routeStop.getDay());
        return convertView;
    }
}
