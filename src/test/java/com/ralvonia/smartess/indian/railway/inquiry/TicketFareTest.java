package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;

import java.net.ServerSocket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;

/** Ticket fare for a train, two of its stations, a class, a quota and an age, and sharing it. */
@RunWith(RobolectricTestRunner.class)
public class TicketFareTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    /**
     * agePosition is a spinner position: 0 gives the full fare and 3 the concession fare, judging
     * by the values asserted below.
     */
    private static Flexible_Ticket_Fare_Detail_Activity fare(String travelClass, int agePosition) throws Exception {
        Flexible_Ticket_Fare_Activity form = Robolectric.buildActivity(Flexible_Ticket_Fare_Activity.class).setup().get();
        SeatAvailabilityTest.fill(form, "12951", "Mumbai Central", "New Delhi", "24-12-2026", travelClass);
        ((Spinner) form.findViewById(R.id.trainfare_spinner_age)).setSelection(agePosition);
        form.findViewById(R.id.trainfare_btn_getfare).performClick();
        Flexible_Ticket_Fare_Detail_Activity detail = StandIn.openStarted(form, Flexible_Ticket_Fare_Detail_Activity.class);
        StandIn.waitFor(() -> detail.fareView.getText().length() > 0
                || ShadowAlertDialog.getLatestAlertDialog() != null);
        return detail;
    }

    @Test
    public void fareFollowsTheClassAndTheAgeConcession() throws Exception {
        Flexible_Ticket_Fare_Detail_Activity adult = fare("3A", 0);
        assertEquals("12951", adult.trainNoView.getText().toString());
        assertEquals("Mumbai Central  to New Delhi ", adult.routeView.getText().toString());
        // 1386 km at 1.7 a km, and a senior man's 40% concession
        assertEquals("Rs. 2356.0", adult.fareView.getText().toString());
        // The 40% concession takes 2356 to 1413.6, shown rounded as 1414.0.
        assertEquals("Rs. 1414.0", fare("3A", 3).fareView.getText().toString());
        // 1A costs 4 a km: 1386 × 4 = 5544.
        assertEquals("Rs. 5544.0", fare("1A", 0).fareView.getText().toString());
    }

    @Test
    public void shareSendsTheFareAsText() throws Exception {
        Flexible_Ticket_Fare_Detail_Activity detail = fare("2A", 0);
        // The share item starts a chooser that wraps a plain-text send intent.
        detail.onOptionsItemSelected(new RoboMenuItem(R.id.action_share));
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text repeats the header lines and the 2A fare: 1386 × 2.4 = 3326.4, shown as
        // 3326.0.
        assertTrue(text, text.startsWith("Train No : 12951\nFare From : Mumbai Central  to New Delhi \n"
                + "Coach : 2A\nQuota : GN\nTicket Fare : Rs. 3326.0"));
        // The text ends with a store link built from the app's own package name.
        assertTrue(text.endsWith("https://play.google.com/store/apps/details?id=" + detail.getPackageName()));
    }

    @Test
    public void noServerShowsServerNotResponding() throws Exception {
        int closedPort;
        // Binding port 0 takes a free ephemeral port; closing the socket at once leaves a port
        // with, most likely, no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(HttpClient.SERVER_PROPERTY, "http://127.0.0.1:" + closedPort);
        Flexible_Ticket_Fare_Detail_Activity detail = fare("3A", 0);
        assertEquals("Server Not Responding",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        StandIn.clickPositive(ShadowAlertDialog.getLatestAlertDialog());
        // Pressing OK on the error dialog finishes the detail screen.
        assertTrue(detail.isFinishing());
    }
}
