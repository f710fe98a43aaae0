/*
 * Wraps a caller's selection listener for MaterialSpinner. On each selection it may show the hint
 * label, clears any error if the position changed, records the position, and then forwards the
 * event. On no selection it forwards first and hides the label if floatingLabel is set.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.view.View;
import android.widget.AdapterView;

class SpinnerItemSelectedListener implements AdapterView.OnItemSelectedListener {
    private final AdapterView.OnItemSelectedListener listener;
    final MaterialSpinner spinner;

    SpinnerItemSelectedListener(MaterialSpinner spinner, AdapterView.OnItemSelectedListener listener) {
        this.spinner = spinner;
        this.listener = listener;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if ((spinner.hint != null || spinner.items != null) && !spinner.floatingLabel) {
            spinner.showHintLabel();
        }
        // Compared with the position recorded last time, so reselecting the same row keeps the
        // error.
        if ((position != spinner.previousPosition) && (spinner.error != null)) {
            spinner.setError(null);
        }

        // Stored before the wrapped listener runs, so that listener already sees the new value.
        spinner.previousPosition = position;
        if (this.listener != null) {
            this.listener.onItemSelected(parent, view, position, id);
        }
    }

    public void onNothingSelected(AdapterView<?> parent) {
        if (this.listener != null) {
            this.listener.onNothingSelected(parent);
        }
        if (spinner.floatingLabel) {
            spinner.hideHintLabel();
        }
    }
}
