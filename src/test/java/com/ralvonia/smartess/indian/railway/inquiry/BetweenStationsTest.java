/*
 * Robolectric checks of the search for trains between two stations. Helpers fill both station
 * fields with StandIn's suggestions and set the date by calling the screen's date listener
 * directly. They then press search and build the detail screen from the started intent once its
 * list has an adapter. Beyond a normal search followed by a second one, the tests cover four
 * refusals: an empty to field, a bare typed name, a past date and no date.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.AutoCompleteTextView;
import android.widget.ListView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Trains between two stations on a day. */
@RunWith(RobolectricTestRunner.class)
public class BetweenStationsTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    private static Flexible_Train_Between_Station_Activity open() {
        return Robolectric.buildActivity(Flexible_Train_Between_Station_Activity.class).setup().get();
    }

    private static void pickStations(Flexible_Train_Between_Station_Activity screen, String from, String to) {
        AutoCompleteTextView fromField = (AutoCompleteTextView) screen.findViewById(R.id.trainbetween_et_fromstation);
        AutoCompleteTextView toField = (AutoCompleteTextView) screen.findViewById(R.id.trainbetween_et_tostation);
        // With filtering off, setting the text does not pop up the dropdown; the suggestion, not
        // the plain name, is what the screen accepts, as typedStationWithoutItsCodeOpensNothing
        // shows.
        fromField.setText(StandIn.suggestion(fromField, from), false);
        toField.setText(StandIn.suggestion(toField, to), false);
    }

    private static void pickTomorrow(Flexible_Train_Between_Station_Activity screen) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DATE, 1);
        // Calendar's zero-based month is passed unchanged, and a null picker view is passed, which
        // the listener must tolerate.
        screen.dateSetListener.onDateSet(null, tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH),
                tomorrow.get(Calendar.DAY_OF_MONTH));
    }

    /** Picks both stations and the day after today, presses search and opens what it starts. */
    private static Flexible_Train_Between_Station_Detail_Activity search(
            Flexible_Train_Between_Station_Activity screen, String from, String to) throws Exception {
        pickStations(screen, from, to);
        // Choosing tomorrow keeps the date clear of the past-date refusal that
        // pastDateIsRefusedWithAnAlert checks.
        pickTomorrow(screen);
        screen.findViewById(R.id.trainbetween_station_search).performClick();
        Flexible_Train_Between_Station_Detail_Activity detail = StandIn.openStarted(screen, Flexible_Train_Between_Station_Detail_Activity.class);
        // Rows are read only once the list has an adapter; reading sooner would find none.
        StandIn.waitFor(() -> detail.trainListView.getAdapter() != null);
        return detail;
    }

    @Test
    public void searchListsItsTrainsAndASecondSearchOnlyItsOwn() throws Exception {
        Flexible_Train_Between_Station_Activity screen = open();
        Flexible_Train_Between_Station_Detail_Activity detail = search(screen, "Mumbai Central", "New Delhi");
        // The exact spacing is pinned: two spaces before to and a trailing space after each
        // station name.
        assertEquals("Mumbai Central  to New Delhi ", detail.routeText.getText().toString());
        assertEquals("1", detail.countText.getText().toString());
        ListView list = detail.trainListView;
        assertEquals(1, list.getAdapter().getCount());
        // A row's name text is number, slash, name, with a space at each end.
        assertEquals(" 12951 / Western Rajdhani ", StandIn.rowText(list, 0, R.id.nameTxt));
        assertEquals("17:00", StandIn.rowText(list, 0, R.id.dept));
        assertEquals("08:32", StandIn.rowText(list, 0, R.id.arrives));
        assertEquals("class : 1A,2A,3A,3E,FC,CC,SL,2S", StandIn.rowText(list, 0, R.id.clsses));

        // A second search from the same screen must show only the new pair's single train, so
        // nothing from the first answer may remain in the list.
        list = search(screen, "Howrah", "Kanpur Central").trainListView;
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(" 12301 / Eastern Rajdhani ", StandIn.rowText(list, 0, R.id.nameTxt));
    }

    /** The swing targets this screen's own fields; a field it lacks would make the press throw. */
    @Test
    public void emptyToFieldShakesItAndOpensNothing() {
        Flexible_Train_Between_Station_Activity screen = open();
        AutoCompleteTextView fromField = (AutoCompleteTextView) screen.findViewById(R.id.trainbetween_et_fromstation);
        fromField.setText(StandIn.suggestion(fromField, "Howrah"), false);
        // Neither the to station nor a date is set, so the press must start nothing.
        screen.findViewById(R.id.trainbetween_station_search).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void typedStationWithoutItsCodeOpensNothing() {
        Flexible_Train_Between_Station_Activity screen = open();
        // Both fields first take suggestions, then the to field is overwritten with the bare name,
        // so only that field can cause the refusal.
        pickStations(screen, "Howrah", "Kanpur Central");
        ((AutoCompleteTextView) screen.findViewById(R.id.trainbetween_et_tostation)).setText("Kanpur Central", false);
        pickTomorrow(screen);
        screen.findViewById(R.id.trainbetween_station_search).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void pastDateIsRefusedWithAnAlert() {
        Flexible_Train_Between_Station_Activity screen = open();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        screen.dateSetListener.onDateSet(null, yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH),
                yesterday.get(Calendar.DAY_OF_MONTH));
        // The refusal shows in two places: an alert titled Invalid Date, and a date field that
        // still holds its placeholder.
        assertEquals("Invalid Date", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals("Train Start Date", screen.dateInput.getText().toString());
    }

    @Test
    public void noDatePickedOpensNothing() {
        Flexible_Train_Between_Station_Activity screen = open();
        pickStations(screen, "Howrah", "Kanpur Central");
        // Both stations are valid, so the missing date alone is what keeps the press from starting
        // anything.
        screen.findViewById(R.id.trainbetween_station_search).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
