/*
 * Tests the train route search screen and its detail. route fills the train field with either a
 * raw "number \n name" string or the suggestion matching a prefix, and presses search. It then
 * opens the detail from the started intent and waits for the route list adapter or an alert
 * dialog. Running days are checked by reading back the drawable resource id behind each day icon.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** A train's route: its running days and its stops. */
@RunWith(RobolectricTestRunner.class)
public class TrainRouteTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    private static Flexible_Train_Route_Detail_Activity route(String train) throws Exception {
        Flexible_Train_Route_Activity screen = Robolectric.buildActivity(Flexible_Train_Route_Activity.class).setup().get();
        AutoCompleteTextView field = (AutoCompleteTextView) screen.findViewById(R.id.trainroute_et_trainno);
        // A string containing a newline is used as it stands, so a train absent from the
        // suggestions can still be submitted; a plain prefix must match a suggestion or the lookup
        // fails.
        field.setText(train.contains("\n") ? train : StandIn.suggestion(field, train), false);
        screen.findViewById(R.id.trainroute_search).performClick();
        Flexible_Train_Route_Detail_Activity detail = StandIn.openStarted(screen, Flexible_Train_Route_Detail_Activity.class);
        StandIn.waitFor(() -> detail.routeListView.getAdapter() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        return detail;
    }

    private static int background(ImageView view) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so tick and cross
        // compare as ids.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void routeShowsTheNameRunningDaysAndStops() throws Exception {
        Flexible_Train_Route_Detail_Activity detail = route("22415");
        assertEquals("Wednesday Express", detail.routeNameView.getText().toString());
        // 22415 runs on one day only, the icon at index 2; the other six show a cross.
        for (int day = 0; day < 7; day++) {
            assertEquals(day == 2 ? R.drawable.tick : R.drawable.cross, background(detail.dayIcons[day]));
        }
        ListView list = detail.routeListView;
        // Three stops: Gwalior, at row 1, is reached at 23:40 on day 1 after 313 km with a
        // 5-minute halt, and the last stop falls on day 2.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals(" Gwalior ", StandIn.rowText(list, 1, R.id.stationNameTxt));
        assertEquals("23:40", StandIn.rowText(list, 1, R.id.arrivesAtTxt));
        assertEquals("313", StandIn.rowText(list, 1, R.id.distanceTxt));
        assertEquals("1", StandIn.rowText(list, 1, R.id.dayTxt));
        assertEquals("5", StandIn.rowText(list, 1, R.id.halt));
        assertEquals("2", StandIn.rowText(list, 2, R.id.dayTxt));
    }

    @Test
    public void typedNumberOpensItsRouteAndAWrongLengthIsRefused() {
        Flexible_Train_Route_Activity screen = Robolectric.buildActivity(Flexible_Train_Route_Activity.class).setup().get();
        AutoCompleteTextView field = (AutoCompleteTextView) screen.findViewById(R.id.trainroute_et_trainno);
        field.setText("2241");
        screen.findViewById(R.id.trainroute_search).performClick();
        // Four digits are refused with a toast and no screen is started.
        assertEquals("Please,Enter valid 5 digit Train No.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        // A typed 5-digit number, with no suggestion picked, is accepted and sent in the "trainno"
        // extra.
        field.setText("22415");
        screen.findViewById(R.id.trainroute_search).performClick();
        assertEquals("22415", shadowOf(screen).getNextStartedActivity().getStringExtra("trainno"));
    }

    @Test
    public void unknownTrainShowsTheErrorDialog() throws Exception {
        // An unknown train brings up the "Server Not Responding" dialog and leaves the route list
        // without an adapter.
        Flexible_Train_Route_Detail_Activity detail = route("99999 \n Unknown Express");
        assertEquals("Server Not Responding",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(null, detail.routeListView.getAdapter());
        StandIn.clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        // Pressing OK finishes the detail screen.
        assertEquals(true, detail.isFinishing());
    }
}
