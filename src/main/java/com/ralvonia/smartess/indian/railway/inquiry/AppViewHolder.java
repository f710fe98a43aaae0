/*
 * Caches one grid cell's icon, name and container views for reuse.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class AppViewHolder {
    ImageView icon;
    LinearLayout container;
    TextView name;
}
