/*
 * List adapter that renders Passenger records from
 * Flexible_Upcoming_Train_Detail_Activity.trainList into itemview_live_station rows. Count and
 * items are read from the activity's field on every call, not from the list handed to the
 * superclass, so replacing trainList on the activity changes what the adapter reports. A null list
 * gives a count of zero and null items.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.Passenger;

public class StationListAdapter extends ArrayAdapter {

    final Flexible_Upcoming_Train_Detail_Activity activity;

    public StationListAdapter(Flexible_Upcoming_Train_Detail_Activity paramPnrStatus) {
        super(paramPnrStatus, R.layout.itemview_live_station, paramPnrStatus.trainList);
        this.activity = paramPnrStatus;
    }

    public Passenger getStation(int paramInt) {
        if (this.activity.trainList != null) {
            return (Passenger) this.activity.trainList.get(paramInt);
        }
        return null;
    }

    public int getCount() {
        if (this.activity.trainList != null) {
            return this.activity.trainList.size();
        }
        return 0;
    }

    public Object getItem(int paramInt) {
        return getStation(paramInt);
    }

    @Override
    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // Inflates only when there is no view to recycle; the child views are looked up again on
        // every bind.
        if (paramView == null) {
            paramView = this.activity.getLayoutInflater().inflate(R.layout.itemview_live_station,
                    paramViewGroup, false);
        }
        TextView txtSerial = (TextView) paramView.findViewById(R.id.trainnoname);
        TextView txtSchedule = (TextView) paramView.findViewById(R.id.item_schedule);
        TextView txtScheduleDepart = (TextView) paramView.findViewById(R.id.Scheduleddepart);
        TextView txtActual = (TextView) paramView.findViewById(R.id.item_actual);
        TextView txtActualDepart = (TextView) paramView.findViewById(R.id.actualdepart);
        TextView txtArrivalRt = (TextView) paramView.findViewById(R.id.arrivalrt);
        TextView txtDepartRt = (TextView) paramView.findViewById(R.id.departurert);
        // Unlike getStation this has no null check, so it relies on getCount returning 0 while
        // trainList is null.
        Passenger passenger = (Passenger) this.activity.trainList.get(paramInt);
        // Marquee scrolling needs all three settings: selected state, single line and MARQUEE
        // ellipsize.
        txtSerial.setSelected(true);
        txtSerial.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtSerial.setSingleLine(true);

        txtSerial.setText(" " + passenger.getFare() + " / " + passenger.getBerthType() + " ");
        // These four fields get leading spaces and trailing tabs and spaces; the status and seat
        // number below are set without padding.
        txtSchedule.setText("    " + passenger.getBookingStatus() + "\t\t\t\t\t\t\t   ");
        txtScheduleDepart.setText("    " + passenger.getCoachType() + "\t\t\t\t\t\t\t   ");
        txtActual.setText("    " + passenger.getPassengerName() + "\t\t\t\t\t\t\t   ");
        txtActualDepart.setText("    " + passenger.getAge() + "\t\t\t\t\t\t\t   ");
        txtArrivalRt.setText(passenger.getCurrentStatus());
        txtDepartRt.setText(passenger.getSeatNumber());
        return paramView;

    }
}
