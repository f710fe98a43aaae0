/*
 * List adapter that fills each seat availability row with a TrainInfo's date and status, reusing
 * rows through a holder kept in each row's tag.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.TrainInfo;

import java.util.ArrayList;
import java.util.List;

class SeatRowAdapter extends ArrayAdapter {
	final Flexible_Seat_Availability_Detail_Activitty activity;
	Context context;
	List items = new ArrayList();
	int layoutId;

	public SeatRowAdapter(Flexible_Seat_Availability_Detail_Activitty activity, Context context, int layoutResourceId,
						  List objects) {
		super(context, layoutResourceId, objects);
		this.activity = activity;
		layoutId = layoutResourceId;
		this.context = context;
		items = objects;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null) {
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutId, parent, false);
			// A new row is inflated only when none is recycled; its two text views are found once
			// and stored in the tag, so reused rows skip findViewById.
			activity.seatRowHolder = new SeatRowHolder();
			activity.seatRowHolder.dateView = (TextView) row.findViewById(R.id.date_row);
			activity.seatRowHolder.statusView = (TextView) row.findViewById(R.id.seat_status_row);
			row.setTag(activity.seatRowHolder);
		} else {
			// The holder lives in the activity's seatRowHolder field and is replaced on every
			// call, so it always points at the row being filled.
			activity.seatRowHolder = (SeatRowHolder) row.getTag();
		}
		TrainInfo data = (TrainInfo) items.get(position);
		activity.seatRowHolder.dateView.setText(data.getDate());
		activity.seatRowHolder.statusView.setText(data.getStatus());
		return row;
	}
}
