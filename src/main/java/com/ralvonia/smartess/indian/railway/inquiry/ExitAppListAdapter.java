/*
 * Binds each AppInfo to a row showing its icon, loaded from a URL, and its name, with a tap that
 * opens a confirmation dialog. New rows are inflated and their views cached in a holder stored as
 * the view's tag; recycled rows take the holder back from the tag. The holder is kept in the
 * owning Activity_Exit's gridAdapter field, and icons go through that activity's imageLoader with
 * its imageOptions.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;

import java.util.ArrayList;

class ExitAppListAdapter extends ArrayAdapter<AppInfo> {
	
	final Activity_Exit activity;
	
    int layoutId;
    Context context;
    ArrayList<AppInfo> apps = new ArrayList<AppInfo>();
	    
	public ExitAppListAdapter(Activity_Exit activity, Context context, int layoutId, ArrayList<AppInfo> apps) {
        super(context, layoutId, apps);
        this.activity = activity;
        this.layoutId = layoutId;
        this.context = context;
        this.apps=apps;
    }
		
	@Override
    public View getView(int position, View v, ViewGroup parent) {
		if (v == null) {
    		// context must be an Activity here, or this cast throws ClassCastException.
    		LayoutInflater inflater = ((Activity)context).getLayoutInflater();
            v = inflater.inflate(layoutId, parent, false);
            activity.gridAdapter = new ExitItemViewHolder();
            activity.gridAdapter.icon = (ImageView)v.findViewById(R.id.exit_page_appicon);
            activity.gridAdapter.name = (TextView)v.findViewById(R.id.exit_page_appname);
            activity.gridAdapter.container = (LinearLayout)v.findViewById(R.id.exit_lay);
            v.setTag(activity.gridAdapter);    
        } else {
        	activity.gridAdapter  = (ExitItemViewHolder) v.getTag();
       }

        AppInfo info = apps.get(position);

            activity.imageLoader.displayImage(info.getIconUrl(), activity.gridAdapter.icon, activity.imageOptions);
            activity.gridAdapter.name.setText(info.getAppName());
            activity.gridAdapter.name.setTextSize(18);
            // A new listener per bind captures this row's position, so a recycled view is not left
            // with the previous app's click target.
            activity.gridAdapter.container.setOnClickListener(new ExitItemClickListener(this,position));   

        return v;
    }
}
