/*
 * Holds a seat row's date and status views for reuse.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.widget.TextView;

class SeatRowHolder {
	TextView dateView;
	TextView statusView;
}
