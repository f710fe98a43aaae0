/*
 * Caches one exit-list row's icon, name and container views, found once at inflation.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class ExitItemViewHolder {
	
	ImageView icon;
	TextView name;
	LinearLayout container;
	
}
