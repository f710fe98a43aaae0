package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvonia.smartess.indian.railway.inquiry.model.PnrData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** PNR inquiry: check a PNR, keep its history, re-check it, stop tracking it, clear all. */
@RunWith(RobolectricTestRunner.class)
public class PnrTest {
    private static final String BOOKED = "2345678901";

    @Before
    public void startStandIn() throws Exception {
        // The server is launched only once per JVM, but this runs before every test because it
        // also resets the server system property and the AsyncTask executor, which other tests may
        // have changed.
        StandIn.start();
    }

    /**
     * setup() drives the activity through create, start and resume, so its views and pnrItems are
     * ready when it returns.
     */
    private static Flexible_PNR_Status openStatus() {
        return Robolectric.buildActivity(Flexible_PNR_Status.class).setup().get();
    }

    /** Types the PNR, presses the button and opens the display that the screen starts. */
    private static Flexible_PNR_Display check(Flexible_PNR_Status status, String pnr) throws Exception {
        ((EditText) status.findViewById(R.id.pnrnumber)).setText(pnr);
        status.findViewById(R.id.pnrsubmitbt).performClick();
        return display(status);
    }

    private static Flexible_PNR_Display display(Flexible_PNR_Status status) throws Exception {
        // openStarted asserts that the status screen's last started intent targets the display
        // class, then builds the display from that same intent, so the PNR extra reaches it.
        Flexible_PNR_Display display = StandIn.openStarted(status, Flexible_PNR_Display.class);
        // Waiting on either condition lets both the found-PNR path (adapter set) and the
        // invalid-PNR path (alert shown) return, rather than failing after the ten-second limit.
        StandIn.waitFor(() -> display.pnrListView.getAdapter() != null
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        return display;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void checkedPnrShowsTheBookingAndIsSavedOnce() throws Exception {
        Flexible_PNR_Display display = check(openStatus(), BOOKED);
        assertEquals("12951", text(display, R.id.trainno));
        assertEquals("Western Rajdhani", text(display, R.id.trainname));
        assertEquals("24-12-2026", text(display, R.id.boardingdate));
        assertEquals("Mumbai Central (MMCT)", text(display, R.id.from));
        assertEquals("New Delhi (NDLS)", text(display, R.id.to));
        assertEquals("New Delhi", text(display, R.id.reservedupto));
        assertEquals("Mumbai Central", text(display, R.id.boardingpoint));
        assertEquals("3A", text(display, R.id.clss));
        assertEquals("CHART NOT PREPARED", text(display, R.id.chartingstatus));
        assertEquals("2", text(display, R.id.tpassengers));
        ListView list = display.pnrListView;
        // Each passenger becomes one PnrData; the second carries serial number 2 and its own
        // booking status.
        assertEquals(2, display.pnrItems.size());
        PnrData second = display.pnrItems.get(1);
        assertEquals(2, second.getSerialNumber());
        assertEquals("CNF/B1/13", second.getBookingStatus());
        // Adapter positions include the list's header views, so the second passenger's row sits at
        // getHeaderViewsCount() + 1.
        TextView serial = (TextView) list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list)
                .findViewById(R.id.slNOTxt);
        assertEquals("2", serial.getText().toString());
        // Rows drawn out of order and again log each passenger once, in order.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        // Three getView calls ran (second row, first, second again), yet the buffer holds each
        // passenger once, in serial order.
        assertEquals("Passenger 1: CNF/B1/12\nPassenger 2: CNF/B1/13\n", display.pnrBuffer.toString());

        // Checking the same PNR again must not add a duplicate, so a fresh screen reading the
        // stored history finds one entry.
        check(openStatus(), BOOKED);
        assertEquals(1, openStatus().pnrItems.size());
    }

    @Test
    public void historyRowsRecheckStopTrackingAndClearAll() throws Exception {
        check(openStatus(), BOOKED);
        check(openStatus(), "4567890123");
        Flexible_PNR_Status status = openStatus();
        ListView history = (ListView) status.findViewById(R.id.pnrlist);
        // Two different PNRs checked give two history rows.
        assertEquals(2, history.getAdapter().getCount());
        android.view.View row = history.getAdapter().getView(0, null, history);
        // Row 0 holds BOOKED, the PNR checked first.
        assertEquals(BOOKED, ((TextView) row.findViewById(R.id.pnrTxt)).getText().toString());
        assertEquals("24-12-2026", ((TextView) row.findViewById(R.id.journeyDateTxt)).getText().toString());
        // With history present, the empty-history text is blank.
        assertEquals("", text(status, R.id.emtytext));

        // Refresh re-checks the row's PNR by starting the display with it in the "pnr" extra.
        row.findViewById(R.id.refresh_pnr).performClick();
        assertEquals(BOOKED, display(status).getIntent().getStringExtra("pnr"));

        status = openStatus();
        history = (ListView) status.findViewById(R.id.pnrlist);
        // Stop tracking removes the row from this screen's list at once, and from storage too, as
        // the next fresh screen shows.
        history.getAdapter().getView(0, null, history).findViewById(R.id.stop_tracking).performClick();
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("4567890123", status.pnrItems.get(0).getPnr());
        assertEquals(1, openStatus().pnrItems.size());

        status = openStatus();
        // The action_settings item clears the whole history.
        status.onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        assertEquals(0, openStatus().pnrItems.size());
    }

    @Test
    public void wrongLengthClearsTheFieldAndOpensNothing() {
        Flexible_PNR_Status status = openStatus();
        ((EditText) status.findViewById(R.id.pnrnumber)).setText("12345");
        // A 5-digit entry fails the 10-digit rule, so the field is cleared, a toast shown and no
        // screen started.
        status.findViewById(R.id.pnrsubmitbt).performClick();
        assertEquals("", text(status, R.id.pnrnumber));
        assertEquals("Please enter valid 10 digit PNR No.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(status).getNextStartedActivity());
    }

    @Test
    public void unknownPnrShowsInvalidAndOkReturnsToTheStatusScreen() throws Exception {
        Flexible_PNR_Display display = check(openStatus(), "1111111111");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Invalid PNR", shadowOf(dialog).getTitle().toString());
        // Pressing OK finishes the display and starts the status screen again.
        StandIn.clickPositive(dialog);
        assertTrue(display.isFinishing());
        assertEquals(Flexible_PNR_Status.class.getName(),
                shadowOf(display).getNextStartedActivity().getComponent().getClassName());
        // Nothing is saved for an invalid PNR.
        assertEquals(0, openStatus().pnrItems.size());
    }
}
