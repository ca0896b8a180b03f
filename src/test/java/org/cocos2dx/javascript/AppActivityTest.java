/*
 * Robolectric tests of the start-up path: AppActivity's onCreate, the splash activity it opens and
 * the guest sign-in that follows the splash. openSplash and logged are package-level helpers that
 * AdTest reuses. The splash and the stub SDKs post their work to the main looper, so checks come
 * after an idle or a timed idle. everyWayOutSignsInAndFinishes repeats the same checks once for
 * each way the splash can end, clearing the log between rounds so that an earlier sign-in cannot
 * satisfy a later check.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The start, the splash ad and the sign-in after it. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    /** One way out of the splash screen: time-over, skip, load failure, or a pause and a resume. */
    private interface Way {
        /**
         * Declared to throw Exception so that a way can call Field.get without wrapping its
         * checked exception.
         */
        void leave(ActivityController<UnifiedSplashDetailsActivity> splash) throws Exception;
    }

    /** Starts the app and opens the splash screen that it asks for. */
    static ActivityController<UnifiedSplashDetailsActivity> openSplash() {
        // Runs create through resume, then builds the splash from the intent AppActivity started
        // and sets it up fully as well.
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        return Robolectric.buildActivity(UnifiedSplashDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
    }

    static boolean logged(String tag, String text) {
        // Substring match over every entry for the tag, so text may appear anywhere in a message;
        // entries stay until ShadowLog.clear.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    private static ViewGroup container(ActivityController<UnifiedSplashDetailsActivity> splash) {
        return splash.get().findViewById(com.zj.xqds.vivo.R.id.container_splash_ad_view);
    }

    @Test
    public void launchOpensSplashAndAddsHiddenBannerContainer() {
        AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
        assertEquals(UnifiedSplashDetailsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ViewGroup root = (ViewGroup) ((ViewGroup) app.findViewById(android.R.id.content)).getChildAt(0);
        // The first child of the content root is the banner container, which must stay hidden
        // until showBanner is called.
        assertEquals(View.GONE, root.getChildAt(0).getVisibility());
    }

    @Test
    public void readyAdShowsInContainerAndBackKeepsSplashOpen() {
        ActivityController<UnifiedSplashDetailsActivity> splash = openSplash();
        // No explicit idle: the test relies on setup having drained the looper, so the stub's
        // onAdReady has placed its view and onAdShow has been logged.
        assertEquals(1, container(splash).getChildCount());
        // The splash activity logs under the SplashLandscapeActivity tag, not under its class
        // name.
        assertTrue(logged("SplashLandscapeActivity", "onAdShow"));
        // Back is swallowed while the splash is up, so the activity must not finish.
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
    }

    @Test
    public void everyWayOutSignsInAndFinishes() throws Exception {
        Field field = UnifiedSplashDetailsActivity.class.getDeclaredField("unifiedVivoSplashAdListener");
        field.setAccessible(true);
        // Three seconds equals the stub's DISPLAY_MILLIS of 3000, so the time-over fires at the
        // end of that idle. A tap is the stub's skip. The failure is injected directly. Pause then
        // resume covers leaving the app and coming back.
        Way[] ways = {
            splash -> shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)),
            splash -> container(splash).getChildAt(0).performClick(),
            splash -> ((UnifiedVivoSplashAdListener) field.get(splash.get())).onAdFailed(new VivoAdError(40218, "no ad")),
            splash -> splash.pause().resume(),
        };
        for (Way way : ways) {
            // Clears the log so that the sign-in check below sees only this round's login.
            ShadowLog.clear();
            ActivityController<UnifiedSplashDetailsActivity> splash = openSplash();
            assertFalse(splash.get().isFinishing());
            way.leave(splash);
            // Runs the login callback that the stub account SDK posts.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(splash.get().isFinishing());
            // The stub signs in with the name guest, so this line proves that login ran after the
            // splash ended.
            assertTrue(logged("AppActivity", "onVivoAccountLogin: guest"));
        }
    }
}
