/*
 * Shows one row per passenger from Flexible_PNR_Display.pnrItems, with serial number, booking
 * status and current status. The list is read from the display on every call rather than held
 * here, so a null field gives zero rows and a replaced list appears on the next redraw. Drawing
 * also feeds the display's pnrBuffer, counting down passengersToLog, which PnrFetchTask sets
 * before attaching this adapter.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.PnrData;

public class PassengerStatusAdapter extends ArrayAdapter<PnrData> {
	final Flexible_PNR_Display display;

	public PassengerStatusAdapter(Flexible_PNR_Display display) {
		super(display, R.layout.itemview_pnr_status, display.pnrItems);
		this.display = display;
	}
	
	public PnrData getItemAt(int index) {
		// Returns null instead of throwing when pnrItems is null; an out-of-range index still
		// throws from get.
		return (display.pnrItems != null) ? display.pnrItems.get(index) : null;
	}
	
	@Override
	public int getCount() {
		return display.pnrItems != null ? display.pnrItems.size() : 0;
	}
	
	@Override
	public PnrData getItem(int position) {
		return getItemAt(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {		
		if (convertView == null)
			convertView = display.getLayoutInflater()
					.inflate(R.layout.itemview_pnr_status, parent, false);
		TextView bookingStatusText =
				(TextView) convertView.findViewById(R.id.bookingStatusTxt);
		TextView currentStatusText =
				(TextView) convertView.findViewById(R.id.currentStatusTxt);
		
		PnrData data = display.pnrItems.get(position);
		TextView pnrIndexText =
				(TextView) convertView.findViewById(R.id.slNOTxt);
		// Concatenating with "" makes a String; passing the int alone would pick the setText
		// overload that takes a resource id.
		pnrIndexText.setText(""+(data.getSerialNumber()));
		bookingStatusText.setText(data.getBookingStatus());
		currentStatusText.setText(data.getCurrentStatus());
		// Appends each passenger's line once, in row order, however often a row is drawn. With 3
		// passengers the log gets "Passenger 1: …" through "Passenger 3: …". Nothing is appended
		// once hasData is true.
		if(display.passengersToLog>0 && !display.hasData
				&& position == PnrData.totalPassengers - display.passengersToLog) {
			display.pnrBuffer.append("Passenger "+(position + 1)+": ");
			display.pnrBuffer.append(data.getCurrentStatus());
			display.pnrBuffer.append("\n");
			display.passengersToLog --;
		}
		return convertView;
	}
}
