/*
 * Binds each AppInfo to a grid cell. It inflates the layout only when nothing is recycled and
 * keeps the three child views in an AppViewHolder stored as the view's tag. It then loads the icon
 * through MainActivity's imageLoader with its options, shows the app name, and attaches a new
 * AppItemClickListener for the row. The holder slot, loader and options all live on MainActivity,
 * so the adapter needs that activity set up before the first bind.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;

import java.util.ArrayList;

/**
 * Grid of AppInfo entries; the bound holder is kept in activity.appViewHolder, which getView
 * overwrites on every call.
 */
class AppGridAdapter extends ArrayAdapter<AppInfo> {
    Context context;
    int layoutRes;
    /**
     * The constructor replaces this empty list with the same list it passes to the superclass, so
     * both read one backing list.
     */
    ArrayList items = new ArrayList();
    final MainActivity activity;

    public AppGridAdapter(MainActivity activity, Context context, int paramInt, ArrayList data) {
        super(context, paramInt, data);
        this.activity = activity;
        this.layoutRes = paramInt;
        this.context = context;
        this.items = data;

    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        if (paramView == null) {
            // Casts context to Activity to reach its inflater, so the adapter must be built with
            // an Activity context.
            paramView = ((Activity) this.context).getLayoutInflater().inflate(this.layoutRes, paramViewGroup, false);
            this.activity.appViewHolder = new AppViewHolder();
            this.activity.appViewHolder.icon = (ImageView) paramView.findViewById(R.id.bottom_icon);
            this.activity.appViewHolder.name = ((TextView) paramView.findViewById(R.id.bottom_name));
            this.activity.appViewHolder.container = ((LinearLayout) paramView.findViewById(R.id.app_lay));
            paramView.setTag(this.activity.appViewHolder);
        } else {
            this.activity.appViewHolder = ((AppViewHolder) paramView.getTag());
        }
        AppInfo appInfo = (AppInfo) this.items.get(paramInt);
        this.activity.imageLoader.displayImage(appInfo.getIconUrl(),
                this.activity.appViewHolder.icon, this.activity.options);

        this.activity.appViewHolder.name.setText(appInfo.getAppName());

        // A new listener is set on every bind because a recycled cell can move to another
        // position, and the old listener would refer to the wrong entry.
        this.activity.appViewHolder.container.setOnClickListener(new AppItemClickListener(this, paramInt));
        return paramView;
    }
}
