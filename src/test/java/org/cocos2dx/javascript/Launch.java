/*
 * Runs the app end to end the way a user would start it, asserting nothing. It resolves the
 * launcher activity from the manifest, opens whichever activity that one starts next, and drives
 * the lifecycle hand-over between them by hand. After ten seconds of main-looper time, a finished
 * splash is torn down and the launcher activity is brought back to the front. The printed lines
 * are the only output.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The start (not a test): launches the app from the manifest's launcher intent with Robolectric as
 * the Android host, lets the splash run out and prints the app's log. Run it with
 * {@code mvn -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ActivityController<? extends Activity> app = open(launch);
        // The intent the launcher activity started during setup, which for this app is the splash
        // screen.
        Intent next = shadowOf(app.get()).getNextStartedActivity();
        // Pausing before the next activity opens and stopping after it matches the order Android
        // uses when one activity covers another.
        app.pause();
        ActivityController<? extends Activity> splash = open(next);
        app.stop();
        // Ten seconds is well past the stub splash's 3000 ms display time, so the splash has timed
        // out by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        if (splash.get().isFinishing()) {
            splash.pause();
            // The reverse hand-over: the covering activity pauses, the one beneath restarts and
            // resumes, and only then is the covering one stopped and destroyed.
            app.restart().resume();
            splash.stop().destroy();
        }
        System.out.println("splash finished: " + splash.get().isFinishing()
                + ", in front: " + app.get().getClass().getSimpleName());
    }

    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        System.out.println("start " + intent.getComponent().getClassName());
        // Loading the class by its component name lets any launcher activity work; asSubclass
        // throws ClassCastException at once if the class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }
}
