/*
 * Handles a click on one history row. It deletes that row's PNR from the stored database, removes
 * the entry from the activity's list and redraws the adapter.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;

class DeleteItemClickListener implements View.OnClickListener {

    private final int position;
    final PnrHistoryAdapter adapter;

    DeleteItemClickListener(PnrHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }


    @Override
    public void onClick(View view) {

        // The PNR is read before the entry is removed below. The position is the one captured when
        // the row view was bound.
        adapter.activity.pnrDatabase.deletePnr(adapter.activity.pnrItems.get(position).getPnr());

        adapter.activity.pnrItems.remove(position);
        adapter.notifyDataSetChanged();


    }
}
