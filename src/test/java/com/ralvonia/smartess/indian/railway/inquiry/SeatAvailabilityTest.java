/*
 * Tests the seat availability form and its detail screen, and supplies fill to TicketFareTest,
 * whose fare form uses the same view ids. fill acts as a person would. It picks the train's
 * suggestion and fires the item-click listener, then idles the main looper so the stations load.
 * Only then does it set the stations, the date and the class. search submits the form, opens the
 * detail screen from the started intent and waits for its seat list adapter. The remaining tests
 * check that a press with no train, a station lacking its code or no date starts no screen.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Seat availability of a train between two of its stations, in a class and quota, by date. */
@RunWith(RobolectricTestRunner.class)
public class SeatAvailabilityTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * Fills the train, station, date and class fields of the seat or fare form as a person would:
     * picking the train from its suggestions loads the stations into the two station fields. A null
     * date leaves the date field as the form shows it.
     */
    static void fill(Activity form, String train, String from, String to, String date, String travelClass) {
        AutoCompleteTextView trainField = (AutoCompleteTextView) form.findViewById(R.id.trainfare_et_trainno);
        trainField.requestFocus();
        // The false argument stops the field filtering on the new text, so no suggestion popup is
        // raised.
        trainField.setText(StandIn.suggestion(trainField, train), false);
        // Calling the item-click listener by hand stands in for tapping the suggestion, which
        // setText alone does not fire.
        trainField.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Runs the work the click posted, so the station fields have their suggestions before
        // suggestion() reads them; without it the lookup below can find no match and fail.
        shadowOf(Looper.getMainLooper()).idle();
        AutoCompleteTextView fromField = (AutoCompleteTextView) form.findViewById(R.id.trainfare_et_fromstation);
        AutoCompleteTextView toField = (AutoCompleteTextView) form.findViewById(R.id.trainfare_et_tostation);
        // Stations are set to the full suggestion text, which includes the code; a bare name is
        // refused, as stationWithoutItsCodeOpensNothing shows.
        fromField.setText(StandIn.suggestion(fromField, from), false);
        toField.setText(StandIn.suggestion(toField, to), false);
        if (date != null) {
            ((EditText) form.findViewById(R.id.trainfare_et_date)).setText(date);
        }
        Spinner classes = (Spinner) form.findViewById(R.id.trainfare_spinner_class);
        // Selects the spinner item equal to the class label; if none matches, the selection stays
        // as it was, and if several matched the last would win.
        for (int i = 0; i < classes.getCount(); i++) {
            if (classes.getItemAtPosition(i).equals(travelClass)) {
                classes.setSelection(i);
            }
        }
    }

    private static Flexible_Seat_Availability_Detail_Activitty search(Flexible_Seat_Availability_Activity form,
            String travelClass) throws Exception {
        // Every search uses the same train, stations and date, so only the class varies between
        // results.
        fill(form, "12951", "Mumbai Central", "New Delhi", "24-12-2026", travelClass);
        form.findViewById(R.id.trainfare_btn_getfare).performClick();
        Flexible_Seat_Availability_Detail_Activitty detail = StandIn.openStarted(form, Flexible_Seat_Availability_Detail_Activitty.class);
        // Unlike the other helpers this waits only for the adapter, so an error dialog here ends
        // in the ten-second timeout.
        StandIn.waitFor(() -> detail.seatListView.getAdapter() != null);
        return detail;
    }

    @Test
    public void searchShowsTheHeaderAndOneRowPerDate() throws Exception {
        Flexible_Seat_Availability_Activity form =
                Robolectric.buildActivity(Flexible_Seat_Availability_Activity.class).setup().get();
        Flexible_Seat_Availability_Detail_Activitty detail = search(form, "3A");
        // The train header joins number and name with " \n ", the route has two spaces before
        // "to", and the quota is GN because fill never sets it.
        assertEquals("12951 \n Western Rajdhani", detail.trainNoView.getText().toString());
        assertEquals("Mumbai Central  to New Delhi ", detail.routeView.getText().toString());
        assertEquals("3A", detail.coachView.getText().toString());
        assertEquals("GN", detail.quotaView.getText().toString());
        ListView list = detail.seatListView;
        // Six rows, one per date, counting up a day at a time from the chosen date: row 0 is
        // 24-12-2026, row 1 is 25-12-2026.
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("24-12-2026", StandIn.rowText(list, 0, R.id.date_row));
        assertEquals("AVAILABLE 62", StandIn.rowText(list, 0, R.id.seat_status_row));
        assertEquals("25-12-2026", StandIn.rowText(list, 1, R.id.date_row));
        assertEquals("AVAILABLE 64", StandIn.rowText(list, 1, R.id.seat_status_row));

        // The same form is searched again with SL; its rows report the class as not available.
        list = search(form, "SL").seatListView;
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("CLASS NOT AVAILABLE", StandIn.rowText(list, 0, R.id.seat_status_row));
    }

    @Test
    public void noTrainChosenShakesTheTrainFieldAndOpensNothing() {
        Flexible_Seat_Availability_Activity form =
                Robolectric.buildActivity(Flexible_Seat_Availability_Activity.class).setup().get();
        // Pressing with nothing filled writes "invalid Train" into the train field itself and
        // starts nothing.
        form.findViewById(R.id.trainfare_btn_getfare).performClick();
        assertEquals("invalid Train",
                ((TextView) form.findViewById(R.id.trainfare_et_trainno)).getText().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    /** The seat and the fare forms stop at the press when a station is typed without its code. */
    @Test
    public void stationWithoutItsCodeOpensNothing() {
        for (Class<? extends Activity> formClass : java.util.Arrays.asList(
                Flexible_Seat_Availability_Activity.class, Flexible_Ticket_Fare_Activity.class)) {
            Activity form = Robolectric.buildActivity(formClass).setup().get();
            fill(form, "12951", "Mumbai Central", "New Delhi", "24-12-2026", "3A");
            ((EditText) form.findViewById(R.id.trainfare_et_fromstation)).setText("Mumbai Central");
            form.findViewById(R.id.trainfare_btn_getfare).performClick();
            assertNull(formClass.getName(), shadowOf(form).getNextStartedActivity());
        }
    }

    /** The seat and the fare forms, filled but for the date, stop at the press. */
    @Test
    public void noDatePickedOpensNothing() {
        for (Class<? extends Activity> formClass : java.util.Arrays.asList(
                Flexible_Seat_Availability_Activity.class, Flexible_Ticket_Fare_Activity.class)) {
            Activity form = Robolectric.buildActivity(formClass).setup().get();
            // A null date leaves the date field untouched, so the press has to be refused for lack
            // of a date.
            fill(form, "12951", "Mumbai Central", "New Delhi", null, "3A");
            form.findViewById(R.id.trainfare_btn_getfare).performClick();
            assertNull(formClass.getName(), shadowOf(form).getNextStartedActivity());
        }
    }
}
