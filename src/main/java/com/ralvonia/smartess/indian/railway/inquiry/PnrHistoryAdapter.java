/*
 * List adapter that draws rows straight from the activity's pnrItems list rather than keeping a
 * list of its own. Each row shows the entry's PNR and train name and wires two buttons. One button
 * deletes the entry through DeleteItemClickListener. The other re-runs the status check through
 * PnrItemClickListener. Both listeners reach the activity, its database and its input field
 * through this adapter's activity field.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.PnrEntry;

public class PnrHistoryAdapter extends ArrayAdapter {

    final Flexible_PNR_Status activity;

    public PnrHistoryAdapter(Flexible_PNR_Status activity) {
        super(activity, R.layout.itemview_pnr_history, activity.pnrItems);

        this.activity = activity;
    }

    public PnrEntry getPnrEntry(int position) {
        if (activity.pnrItems != null) {
            return activity.pnrItems.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        if (activity.pnrItems != null) {
            return activity.pnrItems.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int i) {
        PnrEntry pnrEntry = getPnrEntry(i);
        return pnrEntry;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        View view1 = null;

        // A recycled row is reused when one is given; only a missing row is inflated. Passing
        // false keeps the new row out of the parent, which the list view handles itself.
        if (view == null) {
            view1 = activity.getLayoutInflater().inflate(R.layout.itemview_pnr_history, viewGroup, false);
        } else {
            view1 = view;
        }

        PnrEntry pnrEntry = activity.pnrItems.get(position);

        TextView pnrTxt = (TextView) view1.findViewById(R.id.pnrTxt);
        TextView journeyDateTxt = (TextView) view1.findViewById(R.id.journeyDateTxt);


        pnrTxt.setText(pnrEntry.getPnr());
        // The second text view shows the train name, not a date.
        journeyDateTxt.setText(pnrEntry.getTrainName());


        // A text view must be selected for the marquee to scroll, and single-line mode stops long
        // text from wrapping.
        pnrTxt.setSelected(true);
        pnrTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        pnrTxt.setSingleLine(true);

        journeyDateTxt.setSelected(true);
        journeyDateTxt.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        journeyDateTxt.setSingleLine(true);

        Button refreshBtn = (Button) view1.findViewById(R.id.refresh_pnr);
        Button stopTrackingBtn = (Button) view1.findViewById(R.id.stop_tracking);

        // Listeners are replaced on every bind, so a recycled row always acts on the position it
        // currently shows.
        stopTrackingBtn.setOnClickListener(new DeleteItemClickListener(PnrHistoryAdapter.this, position));

        refreshBtn.setOnClickListener(new PnrItemClickListener(PnrHistoryAdapter.this, position));


        return view1;
    }


}
