package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Trains due at a station in the next 2 or 4 hours; the stand-in's clock stands at 07:00. */
@RunWith(RobolectricTestRunner.class)
public class UpcomingTrainsTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    private static Flexible_Upcoming_Train_Activity open() {
        return Robolectric.buildActivity(Flexible_Upcoming_Train_Activity.class).setup().get();
    }

    private static Flexible_Upcoming_Train_Detail_Activity due(String station, int button) throws Exception {
        Flexible_Upcoming_Train_Activity screen = open();
        AutoCompleteTextView field = (AutoCompleteTextView) screen.findViewById(R.id.trainlive_et_tostation);
        field.setText(StandIn.suggestion(field, station), false);
        screen.findViewById(button).performClick();
        Flexible_Upcoming_Train_Detail_Activity detail = StandIn.openStarted(screen, Flexible_Upcoming_Train_Detail_Activity.class);
        // Only the adapter is awaited, so even the no-trains path must set one before its dialog
        // is checked.
        StandIn.waitFor(() -> detail.trainListView.getAdapter() != null);
        return detail;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void twoAndFourHourWindowsShowTheTrainsDueInThem() throws Exception {
        Flexible_Upcoming_Train_Detail_Activity two = due("New Delhi", R.id.twoHourButton);
        assertEquals("New Delhi ", two.routeNameView.getText().toString());
        // One train reaches New Delhi within the two hours.
        assertEquals("1", two.trainCountView.getText().toString());
        ListView list = two.trainListView;
        View row = list.getAdapter().getView(0, null, list);
        assertEquals(" 12951 / Western Rajdhani ", text(row, R.id.trainnoname));

        Flexible_Upcoming_Train_Detail_Activity four = due("New Delhi", R.id.fourHourButton);
        // The four-hour window adds 12301, due at 10:00, after the two-hour window ends.
        assertEquals("2", four.trainCountView.getText().toString());
        list = four.trainListView;
        row = list.getAdapter().getView(1, null, list);
        assertEquals(" 12301 / Eastern Rajdhani ", text(row, R.id.trainnoname));
        // Trimmed because the time views pad their text.
        assertEquals("10:00", text(row, R.id.item_schedule).trim());
        assertEquals("10:15", text(row, R.id.item_actual).trim());
        // Actual 10:15 minus scheduled 10:00 gives the 15-minute delay.
        assertEquals("15 mins", text(row, R.id.arrivalrt));
    }

    @Test
    public void stationWithNoneDueShowsTrainsNotComing() throws Exception {
        Flexible_Upcoming_Train_Detail_Activity detail = due("Mumbai Central", R.id.fourHourButton);
        assertEquals("0", detail.trainCountView.getText().toString());
        // An empty result shows a count of 0 and a "Trains Not Coming" dialog.
        assertEquals("Trains Not Coming", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void emptyOrTypedStationOpensNothing() {
        Flexible_Upcoming_Train_Activity screen = open();
        // An empty station is refused with a toast.
        screen.findViewById(R.id.twoHourButton).performClick();
        assertEquals("Please enter valid station name", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        ((TextView) screen.findViewById(R.id.trainlive_et_tostation)).setText("New Delhi");
        screen.findViewById(R.id.fourHourButton).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
