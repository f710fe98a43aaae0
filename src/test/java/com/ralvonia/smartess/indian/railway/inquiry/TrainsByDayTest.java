/*
 * Tests the cancelled-trains and rescheduled-trains screens for their yesterday, today and
 * tomorrow buttons. CANCELLED and RESCHEDULED give each weekday's trains, Monday first, and
 * expected maps a button to the weekday its day falls on by the device clock. pressEachDay clicks
 * each button in turn and idles the looper. It then gathers the train number of every row, in
 * order, and compares that list with the expected one, while the lambda checks each row's other
 * fields.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.function.BiConsumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Cancelled and rescheduled trains for yesterday, today and tomorrow. The stand-in's data lists
 * them by weekday, so that any three days in a row hold a day with trains and a day without.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainsByDayTest {
    /**
     * Empty and non-empty weekdays alternate except Sunday to Monday, so any three days in a row
     * include both; e.g. Sunday, Monday, Tuesday gives 12951, 12001, then none.
     */
    private static final String[][] CANCELLED = {{"12001"}, {}, {"12301", "22415"}, {}, {"12621"}, {}, {"12951"}};
    /**
     * Empty on Monday, Wednesday and Friday; again any three consecutive days mix empty and
     * non-empty.
     */
    private static final String[][] RESCHEDULED = {{}, {"12951"}, {}, {"12001", "12621"}, {}, {"12301"}, {"22415"}};
    /**
     * A button's index minus one is its day's offset from today.
     */
    private static final int[] BUTTONS = {R.id.yesterdayBtn, R.id.todayBtn, R.id.tomorrowBtn};

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    /** The trains that the data lists for the button's day, Monday being 0. */
    private static List<String> expected(String[][] byWeekday, int button) {
        Calendar day = Calendar.getInstance();
        // button - 1 gives offsets of -1, 0 and +1 days.
        day.add(Calendar.DATE, button - 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; adding 5 mod 7 puts Monday (2) at
        // 0 and Sunday (1) at 6, so a Wednesday (4) gives (4+5)%7 = 2.
        return Arrays.asList(byWeekday[(day.get(Calendar.DAY_OF_WEEK) + 5) % 7]);
    }

    /** Presses each day in turn; each shows only its own trains, every row as rowCheck expects. */
    private static void pressEachDay(Activity screen, String[][] byWeekday, BiConsumer<View, Integer> rowCheck) {
        ListView list = (ListView) screen.findViewById(R.id.listView);
        for (int button = 0; button < BUTTONS.length; button++) {
            screen.findViewById(BUTTONS[button]).performClick();
            // Runs what the click posted so the list shows the new day before its adapter is read.
            shadowOf(Looper.getMainLooper()).idle();
            List<String> shown = new ArrayList<>();
            ListAdapter adapter = list.getAdapter();
            for (int row = 0; row < adapter.getCount(); row++) {
                View view = adapter.getView(row, null, list);
                shown.add(text(view, R.id.tno));
                rowCheck.accept(view, button);
            }
            // Comparing whole lists checks the row order and that no other day's train is shown.
            assertEquals(expected(byWeekday, button), shown);
        }
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void assertMatches(String pattern, String text) {
        // The actual text is the failure message; String.matches needs the whole text to match.
        assertTrue(text, text.matches(pattern));
    }

    @Test
    public void cancelledTrainsOfEachDay() {
        pressEachDay(Robolectric.buildActivity(Flexible_Train_Cancelled.class).setup().get(), CANCELLED,
                (row, button) -> {
                    assertMatches("[A-Z][a-z]+ [A-Z][a-z]+", text(row, R.id.tname));
                    assertMatches("\\([A-Za-z ]+ \\([A-Z]+\\) -> [A-Za-z ]+ \\([A-Z]+\\)\\)", text(row, R.id.stodest));
                    // On this screen tdate holds a time and ttimediff the kind of cancellation.
                    assertMatches("\\d\\d:\\d\\d", text(row, R.id.tdate));
                    assertMatches("(Fully|Partially) Cancelled", text(row, R.id.ttimediff));
                });
    }

    @Test
    public void rescheduledTrainsOfEachDay() {
        pressEachDay(Robolectric.buildActivity(Flexible_Rescheduled_Trains.class).setup().get(), RESCHEDULED,
                (row, button) -> {
                    // Recomputed for each row so the expected date is that of the button being
                    // checked.
                    Calendar day = Calendar.getInstance();
                    day.add(Calendar.DATE, button - 1);
                    assertMatches("[A-Z][a-z]+ [A-Z][a-z]+", text(row, R.id.tname));
                    assertMatches("\\([A-Za-z ]+ \\([A-Z]+\\) -> [A-Za-z ]+ \\([A-Z]+\\)\\)", text(row, R.id.stodest));
                    assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(day.getTime()), text(row, R.id.tdate));
                    // The time carries a trailing space.
                    assertMatches("\\d\\d:\\d\\d ", text(row, R.id.ttime));
                    // The time difference is signed.
                    assertMatches("[+-]\\d\\d:\\d\\d", text(row, R.id.ttimediff));
                });
    }
}
