/*
 * Mimics Android's own launch path for the tests: launch resolves the launcher intent from the
 * package manager, handOver advances the main looper and takes the intent the activity started,
 * and start turns either intent into a fully set-up Robolectric activity. DaysOfTheWeekTest builds
 * all its screens through launch and handOver, and the start method prints the splash text, title
 * and day names.
 */
package com.sytenix.daysoftheweek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app with Robolectric as its host, as Android would: the manifest's launcher activity,
 * then, once the splash has handed over, the activity it started. Prints what the screens show.
 * Not a test (the plain test run skips it by its name): mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /** The launcher activity that the manifest names, started and shown. */
    static Activity launch() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage picks the MAIN/LAUNCHER activity from the manifest.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    /** Lets the given time pass on the main thread, then starts what the activity handed over to. */
    static Activity handOver(Activity activity, long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        // getNextStartedActivity removes the intent it returns and gives null if none was started,
        // in which case start throws NullPointerException.
        return start(shadowOf(activity).getNextStartedActivity());
    }

    static Activity start(Intent intent) {
        try {
            // The class is loaded from the component's name; asSubclass throws ClassCastException
            // if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start, postCreate, resume and becoming
            // visible, as a real launch would.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void start() {
        Activity splash = launch();
        System.out.println("Splash: " + ((TextView) splash.findViewById(R.id.textView1)).getText());
        Activity main = handOver(splash, 2500);
        System.out.println("Title: " + main.getTitle());
        ListAdapter days = ((ListView) main.findViewById(R.id.fragment_list)).getAdapter();
        for (int i = 0; i < days.getCount(); i++) {
            System.out.println("  " + days.getItem(i));
        }
    }
}
