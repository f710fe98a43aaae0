/*
 * Robolectric checks of the home screen and the screens it leads to: the nine tiles and the rate
 * tile, the more-apps grid and its dialog, and the privacy page. They also cover back into
 * Activity_Exit with its grid and buttons, and the offline paths. goOffline must run before a
 * screen is built, because the offline cases check what that screen decides while it is being
 * built. assertStorePage pops the next started intent, so its calls must follow the clicks in the
 * same order. The last test turns System.exit into an exception through a temporary
 * SecurityManager.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.TextView;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import com.ralvonia.smartess.indian.railway.inquiry.utils.AppInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home tiles, the more-apps grid, the privacy page, rate links and the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * This repeats RateClickListener's URL prefix so that the started intent is checked against a
     * fixed string.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=";
    /**
     * The home grid must show three distinct names from this list, and the exit grid all four.
     */
    private static final List<String> OTHER_APPS =
            Arrays.asList("Metro Route Finder", "Bus Timetable", "City Weather", "Flight Status");

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network in the shadow ConnectivityManager, code that asks for the active
        // network sees none.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private static MainActivity home() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs whatever setup posted to the main looper before any test reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void assertStorePage(Activity from, String packageName) {
        // Each call takes one started intent off the queue; a click that started nothing gives
        // null and a NullPointerException here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE + packageName, intent.getDataString());
    }

    private static List<String> names(GridView grid, int nameId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Every cell is built fresh through getView with no recycled view, and its name is
            // read by the given id.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(nameId)).getText().toString());
        }
        return names;
    }

    @Test
    public void eachTileOpensItsScreenAndRateOpensTheStorePage() throws Exception {
        MainActivity home = home();
        int[] tiles = {R.id.linear_train_live_status, R.id.linear_train_between_station, R.id.linear_train_pnr,
                R.id.linear_train_seat_availability, R.id.linear_train_route, R.id.linear_ticket_fare,
                R.id.linear_train_cancel, R.id.linear_train_reshedual, R.id.linear_train_upcoming};
        Class<?>[] screens = {Flexible_Train_Live_Status_Activity.class, Flexible_Train_Between_Station_Activity.class,
                Flexible_PNR_Status.class, Flexible_Seat_Availability_Activity.class, Flexible_Train_Route_Activity.class,
                Flexible_Ticket_Fare_Activity.class, Flexible_Train_Cancelled.class, Flexible_Rescheduled_Trains.class,
                Flexible_Upcoming_Train_Activity.class};
        // Tiles and screens are paired by index, and each click's intent is popped before the next
        // click.
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        home.findViewById(R.id.linear_rate).performClick();
        assertStorePage(home, home.getPackageName());
    }

    @Test
    public void moreAppsGridShowsOtherAppsAndOpensTheirStorePage() throws Exception {
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.linkLayout.getVisibility());
        GridView grid = (GridView) home.findViewById(R.id.bottom_gridview);
        List<String> shown = names(grid, R.id.bottom_name);
        // Which three apps appear is not fixed, so the test checks the count, uniqueness and
        // membership rather than exact names.
        assertEquals(3, shown.size());
        assertEquals(3, new HashSet<>(shown).size());
        assertTrue(shown.toString(), OTHER_APPS.containsAll(shown));

        // This cell is a new view from the adapter, not one attached to the grid, yet its click
        // listener still works.
        View cell = grid.getAdapter().getView(0, null, grid);
        cell.findViewById(R.id.app_lay).performClick();
        // The home dialog is a support-library AlertDialog, so ShadowAlertDialog would not return
        // it; ShadowDialog.getLatestDialog does.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to open " + shown.get(0) + " in Google Play Store?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The idle lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());

        cell.findViewById(R.id.app_lay).performClick();
        StandIn.clickPositive(ShadowDialog.getLatestDialog());
        // Entry 0 of tempAppList lines up with cell 0, so its package is the one that Yes must
        // open.
        String packageName = home.tempAppList.get(0).getPackageName();
        assertTrue(packageName.startsWith("com.example."));
        assertStorePage(home, packageName);
    }

    @Test
    public void offlineHomeHidesTheStrip() throws Exception {
        goOffline();
        MainActivity home = home();
        // Offline, the strip is gone and the grid is not in the view tree at all, so findViewById
        // returns null.
        assertEquals(View.GONE, home.linkLayout.getVisibility());
        assertEquals(null, home.findViewById(R.id.bottom_gridview));
    }

    @Test
    public void policyLinkOpensThePrivacyPage() throws Exception {
        MainActivity home = home();
        home.findViewById(R.id.ad_txt).performClick();
        Activity_Policy policy = StandIn.openStarted(home, Activity_Policy.class);
        assertEquals("http://www.appvendor.example/privacy/app_privacy.html",
                shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadedUrl());

        // Going offline after the first page is built only affects the second Activity_Policy,
        // which shows the toast.
        goOffline();
        Robolectric.buildActivity(Activity_Policy.class).setup();
        assertEquals("Please Check Your Network Connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backOpensTheExitScreenWithAllOtherAppsAndItsButtons() throws Exception {
        MainActivity home = home();
        // Back finishes home and starts Activity_Exit; the idle below lets the exit grid fill
        // before it is read.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Activity_Exit exit = StandIn.openStarted(home, Activity_Exit.class);
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) exit.findViewById(R.id.gridView_exit);
        List<String> shown = names(grid, R.id.exit_page_appname);
        // Set equality together with the size check means all four apps appear, each exactly once.
        assertEquals(new HashSet<>(OTHER_APPS), new HashSet<>(shown));
        assertEquals(OTHER_APPS.size(), shown.size());

        grid.getAdapter().getView(1, null, grid).findViewById(R.id.exit_lay).performClick();
        // The exit dialog is a framework AlertDialog, unlike the home one, so ShadowAlertDialog
        // finds it.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to open " + shown.get(1) + " in Google Play Store?",
                shadowOf(dialog).getMessage().toString());
        StandIn.clickPositive(dialog);
        // Entry 1 of extraList lines up with cell 1, so its package is what Yes must open.
        assertStorePage(exit, ((AppInfo) exit.extraList.get(1)).getPackageName());

        exit.findViewById(R.id.btn_rate).performClick();
        assertStorePage(exit, exit.getPackageName());
        // No finishes the exit screen and starts MainActivity again.
        exit.findViewById(R.id.btn_no).performClick();
        assertTrue(exit.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineExitScreenAsksForInternet() {
        goOffline();
        Robolectric.buildActivity(Activity_Exit.class).setup();
        assertEquals("Please Connect Internet !!!!",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Yes leaves the app: the screen finishes and the process exits, which is caught here. */
    @Test
    @SuppressWarnings("removal")
    public void yesLeavesTheApp() {
        Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so only exit is blocked; checkExit throws, which
        // turns System.exit into a SecurityException that carries the status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            exit.findViewById(R.id.btn_yes).performClick();
            fail("the app did not exit");
        } catch (SecurityException expected) {
            // exit 0 proves the press reached an exit with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restoring the previous manager in finally keeps every later test free of the blocked
            // exit.
            System.setSecurityManager(previous);
        }
        assertTrue(exit.isFinishing());
    }
}
