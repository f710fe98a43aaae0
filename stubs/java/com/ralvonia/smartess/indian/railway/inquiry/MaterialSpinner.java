// Stand-in for the third-party MaterialSpinner that no registry serves, not that library: a plain
// Spinner with only the members that SpinnerHintAdapter, SpinnerItemSelectedListener and
// SpinnerSelectRunnable use. It draws no floating label.
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Context;
import android.widget.Spinner;

public class MaterialSpinner extends Spinner {

    CharSequence hint;
    int hintColor;
    int disabledHintColor;
    CharSequence[] items;
    boolean floatingLabel;
    int previousPosition = -1;
    CharSequence error;

    public MaterialSpinner(Context context) {
        super(context);
    }

    void showHintLabel() {
    }

    void hideHintLabel() {
    }

    void setError(CharSequence error) {
        this.error = error;
    }

    void selectPosition(int position) {
        setSelection(position);
    }
}
