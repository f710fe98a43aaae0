package com.ralvonia.smartess.indian.railway.inquiry.utils;

import java.util.ArrayList;

/**
 * One app of the app-list service (name, package, icon URL), and the last list that was read.
 */
public class AppInfo {

    private static ArrayList<AppInfo> appList = new ArrayList<AppInfo>();

    private String appName;
    private String packageName;
    private String iconUrl;

    public static void setAppList(ArrayList<AppInfo> list) {
        appList = list;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setAppIcon(String iconUrl) {
        this.iconUrl = iconUrl;
    }
}
