/*
 * Robolectric checks of the launch path. One test advances the main looper's clock past the splash
 * timer and builds MainActivity from the intent the splash started. It then checks every tile and
 * prints the visible texts. The other leaves the splash with back and destroys it, then checks
 * that nothing starts later.
 */
package com.ralvonia.smartess.indian.railway.inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: the launcher shows the splash and its timer opens the home screen. Run alone,
 * it prints what the home screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void startStandIn() throws Exception {
        StandIn.start();
    }

    @Test
    public void splashTimerOpensHomeWithItsTiles() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Ten seconds of looper time must cover the splash delay; a longer delay would leave
        // isFinishing false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Building from the started intent, not from a fresh one, lets MainActivity see whatever
        // extras the splash put in it.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        int[] tiles = {R.id.linear_train_live_status, R.id.linear_train_between_station, R.id.linear_train_pnr,
                R.id.linear_train_seat_availability, R.id.linear_train_route, R.id.linear_ticket_fare,
                R.id.linear_train_cancel, R.id.linear_train_reshedual, R.id.linear_train_upcoming};
        for (int tile : tiles) {
            View view = home.findViewById(tile);
            // A tile id with no view gives null, which fails this instanceof check instead of
            // throwing.
            assertTrue(view instanceof LinearLayout && view.isClickable());
        }
        System.out.println("Home screen:");
        print(home.getWindow().getDecorView(), "  ");
    }

    @Test
    public void splashLeftByBackOpensNothingLater() {
        org.robolectric.android.controller.ActivityController<SplashScreen> splash =
                Robolectric.buildActivity(SplashScreen.class).setup();
        splash.get().onBackPressed();
        // The full teardown happens before the clock moves, so a timer still pending after destroy
        // is exactly what the null assertion catches.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /**
     * Walks the tree depth-first and prints the non-empty TextView texts, all at one fixed indent;
     * a view that is not VISIBLE hides its whole subtree.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
