/*
 * Refreshes one history entry. It toggles the soft keyboard, writes the entry's PNR into the
 * activity's input field and then calls the activity's status check.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class PnrItemClickListener implements View.OnClickListener {
    private final int position;
    final PnrHistoryAdapter adapter;

    PnrItemClickListener(PnrHistoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        InputMethodManager imm = (InputMethodManager) adapter.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);


        // The input is filled before pnrStatusCheck runs, and that method takes no arguments.
        adapter.activity.pnrInput.setText(adapter.activity.pnrItems.get(position).getPnr());
        adapter.activity.pnrStatusCheck();

    }
}
