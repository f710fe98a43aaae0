/*
 * Runs an exit screen with yes, no and rate buttons and a grid of other apps loaded from a remote
 * list. onCreate builds the full-screen layout, wires the three button listeners and sets up the
 * shared image loader and its display options, all before it starts LoadExitItemsTask. The task
 * starts only when isNetworkAvailable reports a connection; otherwise a blocking alert is shown.
 * loadAppList posts this app's package name, parses the JSON reply into AppInfo entries in appList
 * and publishes that list through AppInfo.setAppList. showAppGrid binds a given list to the grid
 * through ExitAppListAdapter.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;
import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class Activity_Exit extends Activity {

    /**
     * Process-wide singleton from Universal Image Loader; onCreate initializes it with the default
     * configuration before any image can be displayed.
     */
    protected com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    /**
     * Built in onCreate: the same loading drawable is used while loading, for an empty URI and on
     * failure, and images are cached in memory and on disk as RGB_565 bitmaps.
     */
    DisplayImageOptions imageOptions;

    /**
     * loadAppList sends no request unless this is non-empty.
     */
    String appListUrl = "http://www.appvendor.example/exit/applist.php";

    GridView exitGrid;

    /**
     * loadAppList appends each accepted entry here and passes the same list to AppInfo.setAppList
     * after every append.
     */
    ArrayList<AppInfo> appList = new ArrayList<AppInfo>();

    Context context;

    /**
     * showAppGrid declares a local variable with this same name, so this field is not assigned
     * there.
     */
    ExitItemViewHolder gridAdapter;

    ArrayList items;

    ArrayList extraList = new ArrayList();

    Button yesButton, noButton, rateButton;

    String packageName, responseText;

    Handler handler = new ExitHandler(Activity_Exit.this);

    /**
     * Looks up the grid view and gives it an ExitAppListAdapter that renders each element with the
     * exit_link_listitem row layout.
     */
    void showAppGrid(ArrayList totalItems) {
        if (0 <= totalItems.size()) {
            exitGrid = (GridView) findViewById(R.id.gridView_exit);
            ExitAppListAdapter gridAdapter = new ExitAppListAdapter(Activity_Exit.this,
                    Activity_Exit.this,
                    R.layout.exit_link_listitem,
                    totalItems
            );
            exitGrid.setAdapter(gridAdapter);
        }
    }

    /**
     * Does its network I/O on whichever thread calls it and blocks that thread until the reply is
     * read and parsed.
     */
    final void loadAppList() {
        if (!appListUrl.equals("")) {
            final DefaultHttpClient httpclient = new DefaultHttpClient();

            // permitAll lifts StrictMode's network-on-main-thread check for the current thread, so
            // the blocking execute below does not throw NetworkOnMainThreadException if this runs
            // on the UI thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);

            HttpPost httppost = new HttpPost(HttpClient.resolve(this.appListUrl));

            try {
                // Posts this app's package name and reads back the list of apps to promote
                ArrayList nameValuePairs = new ArrayList(3);
                nameValuePairs.add(new BasicNameValuePair("packagename", context.getPackageName()));

                httppost.setEntity(new UrlEncodedFormEntity(nameValuePairs));

                try {
                    // If the request fails, responseText keeps the value it had before this call.
                    this.responseText = EntityUtils.toString(httpclient.execute(httppost).getEntity());
                } catch (Exception e) {
                    e.toString();
                }

                // The reply must be an object holding a "data" array whose elements each carry
                // string fields AppName, PkgName and AppIcon. A missing field makes getString
                // throw JSONException, which ends the loop at that element; entries added before
                // it stay in appList.
                JSONArray jArray = new JSONObject(this.responseText).getJSONArray("data");

                for (int pos = 0; pos < jArray.length(); ++pos) {
                    JSONObject jsonObject = jArray.getJSONObject(pos);
                    String appName = jsonObject.getString("AppName");
                    String pkgName = jsonObject.getString("PkgName");
                    String appIcon = jsonObject.getString("AppIcon");
                    // Trimmed own package name, compared with each PkgName so this app is left out
                    // of its own promotion list.
                    this.packageName = getApplicationContext().getPackageName().trim();
                    // Skip this app itself
                    if (pkgName.equals(this.packageName)) {
                        continue;
                    }
                    AppInfo appList1 = new AppInfo();
                    appList1.setAppName(appName);
                    appList1.setPackageName(pkgName);
                    appList1.setAppIcon(appIcon);
                    appList.add(appList1);
                    AppInfo.setAppList(appList);
                }
            } catch (JSONException e) {
                e.toString();
            } catch (IOException e) {
                e.toString();
            }
        }
    }

    /**
     * Because the dialog is not cancelable, back and outside touches do not close it; it closes
     * only through its OK button, handled by DismissDialogListener.
     */
    public void showAlert(String str) {
        AlertDialog alert = new AlertDialog.Builder(Activity_Exit.this).create();
        alert.setTitle("Alert !");
        alert.setMessage(str);
        alert.setCancelable(false);
        alert.setButton("OK", new DismissDialogListener(Activity_Exit.this, alert));
        alert.show();
    }

    /**
     * Returns true only when an active network exists and is connected-or-connecting, available
     * and connected all at once, so a network that is still only connecting yields false.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        // if no network is available networkInfo will be null, otherwise check if we are connected
        if (networkInfo != null && networkInfo.isConnectedOrConnecting() && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes the activity, then the task moves to the background and
        // killProcess ends the whole app process, not just this screen.
        super.onBackPressed();
        this.moveTaskToBack(true);
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exit_link_layout);
        // Kept for loadAppList, which reads the package name through it.
        context = Activity_Exit.this;

        yesButton = (Button) findViewById(R.id.btn_yes);
        noButton = (Button) findViewById(R.id.btn_no);
        rateButton = (Button) findViewById(R.id.btn_rate);

        yesButton.setOnClickListener(new YesClickListener(Activity_Exit.this));
        noButton.setOnClickListener(new ExitMainListener(Activity_Exit.this));
        rateButton.setOnClickListener(new RateClickListener(Activity_Exit.this));

        this.imageLoader.init(com.nostra13.universalimageloader.core.ImageLoaderConfiguration.createDefault(this));
        this.imageOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.exit_sample_loading).showImageForEmptyUri(R.drawable.exit_sample_loading).showImageOnFail(R.drawable.exit_sample_loading).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565).build();

        if (isNetworkAvailable()) {
            new LoadExitItemsTask(Activity_Exit.this).execute();
        } else {
            showAlert("Please Connect Internet !!!!");
        }
    }

}
