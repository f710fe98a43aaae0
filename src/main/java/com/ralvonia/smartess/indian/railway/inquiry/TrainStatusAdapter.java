/*
 * Adapter that renders each entry of the live status detail activity's trainStatuses as a row.
 * Each row shows the station name, scheduled and actual arrival and departure times, tick or cross
 * icons for arrival and departure, and a delay badge. getCount and getTrainStatus read the
 * activity field on every call, giving 0 or null while it is null. The public fields trainStatus
 * and lateStatusView are rebound on every getView call, so after drawing they hold whichever row
 * was bound last.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.PassengerRecord;

class TrainStatusAdapter extends ArrayAdapter {
    final Flexible_Train_Live_Status_Detail_Activity activity;
    public PassengerRecord trainStatus;
    public TextView lateStatusView;

    public TrainStatusAdapter(Flexible_Train_Live_Status_Detail_Activity activity) {
        super(activity, R.layout.itemview_train_status, activity.trainStatuses);
        this.activity = activity;
    }

    public PassengerRecord getTrainStatus(int position) {
        if (activity.trainStatuses != null) {
            return activity.trainStatuses.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        // Returning 0 here keeps getView, which indexes trainStatuses unchecked, from running
        // while the list is null.
        if (activity.trainStatuses != null) {
            return activity.trainStatuses.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return getTrainStatus(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are inflated only when no recycled view is offered, so every view below must be set
        // in each case or a reused row keeps old content.
        if (convertView == null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            convertView = inflater.inflate(R.layout.itemview_train_status, parent, false);
        }
        TextView stationNameView = (TextView) convertView.findViewById(R.id.item_station);
        TextView scheduledArrivalHeadView = (TextView) convertView.findViewById(R.id.item_schedule);
        TextView actualArrivalHeadView = (TextView) convertView.findViewById(R.id.item_actual);
        lateStatusView = (TextView) convertView.findViewById(R.id.status_late);
        trainStatus = activity.trainStatuses.get(position);
        TextView scheduledDepartureHeadView = (TextView) convertView.findViewById(R.id.Scheduleddepart);
        TextView actualDepartureHeadView = (TextView) convertView.findViewById(R.id.actualdepart);
        ImageView arrivedImageView = (ImageView) convertView.findViewById(R.id.arimg);
        ImageView departedImageView = (ImageView) convertView.findViewById(R.id.imageViewdep);

        // A marquee scrolls only while the TextView is selected and single-line; long station
        // names are otherwise cut.
        stationNameView.setSelected(true);
        stationNameView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        stationNameView.setSingleLine(true);
        stationNameView.setText(trainStatus.getStation());

        boolean arrived = trainStatus.hasArrived();
        boolean departed = trainStatus.hasDeparted();

        // Both branches set the icon, so a recycled row never keeps a tick from an earlier
        // station.
        if (arrived) {
            arrivedImageView.setBackgroundResource(R.drawable.tick);
        } else {
            actualArrivalHeadView.setText("N/A");
            arrivedImageView.setBackgroundResource(R.drawable.cross);
        }
        if (departed) {
            departedImageView.setBackgroundResource(R.drawable.tick);
        } else {
            departedImageView.setBackgroundResource(R.drawable.cross);
        }

        scheduledArrivalHeadView.setText("    " + trainStatus.getScheduledArrival() + "\t\t\t\t\t\t\t   ");

        // A stop not yet reached keeps its "N/A"
        if (arrived)
            actualArrivalHeadView.setText("    " + trainStatus.getActualArrival() + "\t\t\t\t\t\t\t   ");

        scheduledDepartureHeadView.setText("    " + trainStatus.getScheduledDeparture() + "\t\t\t\t\t\t\t   ");

        // Unlike actual arrival, actual departure is written whatever hasDeparted returns.
        actualDepartureHeadView.setText("    " + trainStatus.getActualDeparture() + "\t\t\t\t\t\t\t   ");

        // The delay text is split onto two lines at its first "l"
        if (trainStatus.getStatus().contains("-") || trainStatus.getScheduledArrival().equals("Source")) {
            // Precondition: getStatus() must contain an "l" here, or indexOf gives -1 and
            // substring throws. Example: "5 min late" becomes "5 min " and "late".
            String late = trainStatus.getStatus().substring(0, trainStatus.getStatus().indexOf("l"));
            lateStatusView.setText(late + "\n" + trainStatus.getStatus().substring(trainStatus.getStatus().indexOf("l")));
            // This branch, taken when the status contains "-" or the scheduled arrival is
            // "Source", always uses the on-time background.
            lateStatusView.setBackgroundResource(R.drawable.textview_ontime);
        } else {
            // Other rows get the late background only when hasArrived() is true; otherwise
            // they show the fixed "Yet To Arrive" text on the on-time background.
            if (trainStatus.hasArrived()) {
                // Same split, and the same need for an "l" in the status, as in the branch above,
                // here paired with the late background.
                String late = trainStatus.getStatus().substring(0, trainStatus.getStatus().indexOf("l"));
                lateStatusView.setText(late + "\n" + trainStatus.getStatus().substring(trainStatus.getStatus().indexOf("l")));
                lateStatusView.setBackgroundResource(R.drawable.textview_late);
            } else {
                // Fixed two-line text takes the place of the status, which is not read in this
                // case.
                lateStatusView.setText("Yet To\nArrive");
                lateStatusView.setBackgroundResource(R.drawable.textview_ontime);
            }
        }

        return convertView;
    }
}
