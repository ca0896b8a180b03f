package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The ads that the game's scripts ask for: banner, interstitial and reward video. */
@RunWith(RobolectricTestRunner.class)
public class AdTest {
    private AppActivity app;

    @Before
    public void startApp() {
        app = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Takes the splash intent started in onCreate off the queue, so the next
        // getNextStartedActivity returns only what the test itself starts.
        shadowOf(app).getNextStartedActivity();
    }

    /**
     * Starts the reward flow with tag 'revive' and builds the launched activity from the recorded
     * intent without creating it; each test then chooses how far to drive its lifecycle.
     */
    private ActivityController<VivoVideoRewardPortraitActivity> openReward() {
        Ad.showRewardVideo("revive");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(VivoVideoRewardPortraitActivity.class, intent);
    }

    @Test
    public void bannerShowsAtBottomAndComesBackAfterClose() {
        Ad.showBanner();
        // Runs the stub's posted onAdReady and then the onAdShow that is posted once the view
        // attaches.
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup content = app.findViewById(android.R.id.content);
        // The test expects the banner container at content, first child, first child, with the ad
        // view as the container's first child.
        ViewGroup container = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        View ad = container.getChildAt(0);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Bottom equal to the content height means the banner sits flush with the bottom edge.
        assertEquals(content.getHeight(), container.getBottom());
        assertTrue(logged("UnifiedBanner", "onAdShow"));

        // A tap is the stub's close signal, so this fires onAdClose.
        ad.performClick();
        assertEquals(View.GONE, container.getVisibility());
        // 14999 ms followed by 1 ms pins the re-show delay to exactly 15 s: one millisecond short
        // the banner is still hidden, and at 15000 it is visible again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(14999));
        assertEquals(View.GONE, container.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, container.getVisibility());
        // A different view now fills the container, so the banner loaded a new ad rather than
        // re-showing the closed one.
        assertNotSame(ad, container.getChildAt(0));
    }

    @Test
    public void interstitialIsShownWhenReady() {
        Ad.showInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("UnifiedInterstitial", "onAdShow"));
    }

    @Test
    public void rewardVideoPlayedThroughGivesRewardToScripts() {
        // setup drives create through resume; idle then runs the stub's showAd sequence, which
        // plays the video through and ends with onRewardVerify and onAdClose. The activity must
        // therefore report 0 and never -1.
        ActivityController<VivoVideoRewardPortraitActivity> reward = openReward().setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reward.get().isFinishing());
        assertTrue(logged("Cocos2dxJavascriptJavaBridge", "giveReward('revive', 0);"));
        assertFalse(logged("Cocos2dxJavascriptJavaBridge", "giveReward('revive', -1);"));
    }

    @Test
    public void rewardLoadFailureGivesMinusOneAndToast() throws Exception {
        // Only created, so the stub's posted onAdReady has not run yet and the failure can be
        // injected first.
        ActivityController<VivoVideoRewardPortraitActivity> reward = openReward().create();
        assertFalse(reward.get().isFinishing());
        // The listener is private, so reflection is used to call onAdFailed the way the SDK would.
        Field field = VivoVideoRewardPortraitActivity.class.getDeclaredField("rewardVideoAdListener");
        field.setAccessible(true);
        ((UnifiedVivoRewardVideoAdListener) field.get(reward.get())).onAdFailed(new VivoAdError(40218, "no ad"));
        assertTrue(reward.get().isFinishing());
        // Compares the failure toast word for word, so any change to that text in the activity
        // breaks this test.
        assertEquals("没有视频可查看，请稍后再来哦！", ShadowToast.getTextOfLatestToast());
        // giveReward posts through runOnGLThread, so the -1 reaches the log only after the looper
        // is drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(logged("Cocos2dxJavascriptJavaBridge", "giveReward('revive', -1);"));
    }
}
