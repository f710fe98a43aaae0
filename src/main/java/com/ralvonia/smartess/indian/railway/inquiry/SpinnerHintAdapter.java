/*
 * Wraps another SpinnerAdapter so a MaterialSpinner can show its hint as an extra first row. When
 * spinner.hint is set, every position is shifted down by one before it reaches the wrapped
 * adapter, and position 0 becomes a hint TextView. Without a hint, all calls pass straight
 * through. View recycling is kept apart so hint views and wrapped views are never handed to each
 * other.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

class SpinnerHintAdapter extends BaseAdapter {
    /**
     * Tag set on hint views, also returned as the view type of the hint row.
     */
    private static final int VIEW_TYPE_HINT = -1;
    private SpinnerAdapter adapter;
    private Context context;
    final MaterialSpinner spinner;

    public SpinnerHintAdapter(MaterialSpinner spinner, SpinnerAdapter adapter, Context context) {
        this.spinner = spinner;
        this.adapter = adapter;
        this.context = context;
    }

    private View getSpinnerView(int position, View convertView, ViewGroup parent, boolean dropdown) {
        View result;
        if (getItemViewType(position) == VIEW_TYPE_HINT) {
            result = createHintView(convertView, parent, dropdown);
        } else {
            // A recycled view is passed on only if its tag is an Integer other than the hint
            // marker. Hint views and untagged views are dropped so the wrapped adapter inflates
            // its own.
            if ((convertView != null) && ((convertView.getTag() == null) || (!(convertView.getTag() instanceof Integer)) || (((Integer) convertView.getTag()).intValue() == VIEW_TYPE_HINT))) {
                convertView = null;
            }
            // Example with a hint: position 1 becomes wrapped position 0.
            if (this.spinner.hint != null) {
                position--;
            }
            if (dropdown) {
                result = this.adapter.getDropDownView(position, convertView, parent);
            } else {
                result = this.adapter.getView(position, convertView, parent);
            }
        }
        return result;
    }

    private View createHintView(View convertView, ViewGroup parent, boolean dropdown) {
        // Always inflates a fresh platform layout; convertView is not reused for the hint.
        TextView view = (TextView) LayoutInflater.from(this.context).inflate(dropdown ? android.R.layout.simple_spinner_dropdown_item : android.R.layout.simple_spinner_item, parent, false);
        view.setText(this.spinner.hint);
        // Uses the disabled hint colour while the spinner is disabled.
        view.setTextColor(this.spinner.isEnabled() ? this.spinner.hintColor : this.spinner.disabledHintColor);
        view.setTag(Integer.valueOf(VIEW_TYPE_HINT));
        return view;
    }

    final SpinnerAdapter getWrappedAdapter() {
        return this.adapter;
    }

    public int getCount() {
        int count = this.adapter.getCount();
        // Example: three wrapped items plus a hint give a count of four.
        return this.spinner.hint != null ? count + 1 : count;
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent, true);
    }

    public Object getItem(int position) {
        if (this.spinner.hint != null) {
            position--;
        }
        return position == -1 ? this.spinner.hint : this.adapter.getItem(position);
    }

    public long getItemId(int position) {
        if (this.spinner.hint != null) {
            position--;
        }
        // The hint row reports id 0.
        return position == -1 ? 0L : this.adapter.getItemId(position);
    }

    public int getItemViewType(int position) {
        if (this.spinner.hint != null) {
            position--;
        }
        return position == -1 ? VIEW_TYPE_HINT : this.adapter.getItemViewType(position);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return getSpinnerView(position, convertView, parent, false);
    }

    public int getViewTypeCount() {
        // On API 21 and later a single view type is reported. Otherwise the wrapped adapter's
        // count is used, which does not include the hint type.
        return Build.VERSION.SDK_INT >= 21 ? 1 : this.adapter.getViewTypeCount();
    }
}
