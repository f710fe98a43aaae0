package com.ralvonia.smartess.indian.railway.inquiry;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.ralvonia.smartess.indian.railway.inquiry.utils.HttpClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;

import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Test helper: starts the railway service's stand-in (stubs/railway_server.py) once per JVM, with
 * its clock at 07:00, and points the app's railway.server setting at it. AsyncTasks run in line.
 */
final class StandIn {
    static final String CLOCK = "07:00";
    private static String address;

    static String start() throws IOException {
        if (address == null) {
            Process server = new ProcessBuilder("python3", new File("stubs/railway_server.py").getAbsolutePath(),
                    "--clock", CLOCK).redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
            String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
            if (line == null || !line.startsWith("listening on ")) {
                throw new IOException("the stand-in did not start: " + line);
            }
            address = line.substring("listening on ".length());
        }
        System.setProperty(HttpClient.SERVER_PROPERTY, address);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        return address;
    }

    /** Runs the main looper until condition holds, for up to ten seconds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
        throw new AssertionError("condition not met in time");
    }

    /** Opens the screen that from started last, which must be of class screen. */
    static <T extends android.app.Activity> T openStarted(android.app.Activity from, Class<T> screen) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The field's suggestion that starts with prefix, as picking it from the list would give. */
    static String suggestion(android.widget.AutoCompleteTextView field, String prefix) {
        android.widget.ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).toString().startsWith(prefix)) {
                return adapter.getItem(i).toString();
            }
        }
        throw new AssertionError("no suggestion for " + prefix);
    }

    /** The text of the view with this id in the list's row. */
    static String rowText(android.widget.ListView list, int row, int id) {
        View view = list.getAdapter().getView(row, null, list).findViewById(id);
        return ((android.widget.TextView) view).getText().toString();
    }

    /** Presses a dialog's positive button and runs what the click posts. */
    static void clickPositive(android.app.Dialog dialog) {
        View button = dialog instanceof AlertDialog
                ? ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE);
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private StandIn() {
    }
}
