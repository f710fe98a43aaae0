/*
 * Robolectric checks of the live train status lookup. lookUp fills the number field with StandIn's
 * suggestion, presses a day button and returns the started intent. detail builds the detail screen
 * from that intent and waits until there is either a list adapter or an alert. The tests cover a
 * running day followed by a second lookup, a typed number of the wrong length and then the right
 * length, and a day the train does not run.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.EditText;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Live train status for yesterday, today or tomorrow. */
@RunWith(RobolectricTestRunner.class)
public class LiveStatusTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    /** Picks the suggested train with this number and presses the day's button. */
    static Intent lookUp(Flexible_Train_Live_Status_Activity screen, String number, int dayButton) {
        AutoCompleteTextView field = (AutoCompleteTextView) screen.findViewById(R.id.trainlivestatus_et_trainno);
        // Filtering is off so the dropdown stays closed, and the field ends up holding the
        // suggestion text rather than only the number.
        field.setText(StandIn.suggestion(field, number), false);
        screen.findViewById(dayButton).performClick();
        // Returns null if the press started nothing; taking the intent off the queue means a
        // second lookUp sees only its own.
        return shadowOf(screen).getNextStartedActivity();
    }

    static Flexible_Train_Live_Status_Detail_Activity detail(Intent intent) throws Exception {
        Flexible_Train_Live_Status_Detail_Activity detail =
                Robolectric.buildActivity(Flexible_Train_Live_Status_Detail_Activity.class, intent).setup().get();
        // Either outcome ends the wait, so each caller must check which one happened.
        StandIn.waitFor(() -> detail.statusListView.getAdapter() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        return detail;
    }

    @Test
    public void runningDayShowsEveryStopAndASecondLookupOnlyItsOwn() throws Exception {
        Flexible_Train_Live_Status_Activity screen =
                Robolectric.buildActivity(Flexible_Train_Live_Status_Activity.class).setup().get();
        Intent intent = lookUp(screen, "12301", R.id.todayBtn);
        assertEquals("12301", intent.getStringExtra("trainno"));
        // The date extra is today in dd-MM-yyyy form, for example 05-03-2024 for the fifth of
        // March.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(Calendar.getInstance().getTime()),
                intent.getStringExtra("date"));
        Flexible_Train_Live_Status_Detail_Activity detail = detail(intent);
        ListView list = detail.statusListView;
        // The four rows run from the first stop to the last, and each station reads as the name,
        // then the code in brackets, then a trailing space.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Howrah (HWH) ", StandIn.rowText(list, 0, R.id.item_station));
        assertEquals("New Delhi (NDLS) ", StandIn.rowText(list, 3, R.id.item_station));
        // contains is used, so only the time itself must appear in the row's text.
        assertTrue(StandIn.rowText(list, 1, R.id.item_schedule).contains("22:45"));
        assertTrue(StandIn.rowText(list, 1, R.id.Scheduleddepart).contains("22:55"));
        assertTrue(StandIn.rowText(list, 1, R.id.actualdepart).contains("23:10"));
        assertTrue(((TextView) detail.findViewById(R.id.trainstatus)).getText().length() > 0);

        // Another train, looked up with the yesterday button from the same screen, must list only
        // its own four stops.
        ListView second = detail(lookUp(screen, "12001", R.id.yesterdayBtn)).statusListView;
        assertEquals(4, second.getAdapter().getCount());
        assertEquals("New Delhi (NDLS) ", StandIn.rowText(second, 0, R.id.item_station));
    }

    @Test
    public void typedNumberIsLookedUpAndAWrongLengthRefused() {
        Flexible_Train_Live_Status_Activity screen =
                Robolectric.buildActivity(Flexible_Train_Live_Status_Activity.class).setup().get();
        EditText field = (EditText) screen.findViewById(R.id.trainlivestatus_et_trainno);
        // Four typed digits give the toast and start nothing; five typed digits, with no
        // suggestion picked, are accepted.
        field.setText("1230");
        screen.findViewById(R.id.todayBtn).performClick();
        assertEquals("Please enter valid 5 digit Train no.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
        field.setText("12301");
        screen.findViewById(R.id.todayBtn).performClick();
        assertEquals("12301", shadowOf(screen).getNextStartedActivity().getStringExtra("trainno"));
    }

    @Test
    public void dayTheTrainDoesNotRunShowsNotScheduled() throws Exception {
        Flexible_Train_Live_Status_Activity screen =
                Robolectric.buildActivity(Flexible_Train_Live_Status_Activity.class).setup().get();
        // The weekly train runs on Wednesdays only; of today and tomorrow, one is another day.
        boolean todayIsWednesday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY;
        // If today is Wednesday, tomorrow is Thursday, which is not a running day; on any other
        // day today itself is not a running day.
        Flexible_Train_Live_Status_Detail_Activity detail =
                detail(lookUp(screen, "22415", todayIsWednesday ? R.id.tomorrowBtn : R.id.todayBtn));
        // A day the train does not run ends in an alert rather than rows.
        assertEquals("Train is Not Scheduled",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        // The list never gets an adapter, so no empty or stale rows are shown.
        assertNull(detail.statusListView.getAdapter());
    }
}
