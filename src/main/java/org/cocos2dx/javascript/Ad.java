/*
 * Entry points that the game's scripts call to show ads, plus the path that sends a reward result
 * back to them. Banner and interstitial calls are moved onto the UI thread with runOnUiThread. The
 * reward video instead opens its own activity, and that activity's outcome later comes back
 * through giveReward. Every method reads AppActivity.mSContext, so none of them may run before
 * AppActivity.onCreate has set it.
 */
package org.cocos2dx.javascript;

import android.content.Intent;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The ad calls that the game's scripts make through the engine's bridge, on the GL thread, and the
 * reward result that goes back to them.
 */
public class Ad {

    public static void showBanner() {
        AppActivity.mSContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnifiedBanner.showBanner();
            }
        });
    }

    public static void showInterstitial() {
        AppActivity.mSContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UnifiedInterstitial.playAd();
            }
        });
    }

    public static void showRewardVideo(String adwhere) {
        // Unlike the two calls above, this starts the activity straight from the caller's thread.
        // The adwhere extra is the tag that comes back in giveReward: AdTest passes 'revive' and
        // expects giveReward('revive', ...).
        Intent intent = new Intent(AppActivity.mSContext, VivoVideoRewardPortraitActivity.class);
        intent.putExtra("adwhere", adwhere);
        AppActivity.mSContext.startActivity(intent);
    }

    /** Hands the result to the scripts: 0 when the reward is earned, -1 otherwise. */
    static void giveReward(final String adwhere, final int result) {
        // The result arrives from the reward activity. runOnGLThread queues the script call onto
        // the engine's GL thread instead of making it on the calling thread.
        AppActivity.mSContext.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // Builds a call such as giveReward('revive', 0); with adwhere inside single quotes
                // as given and result written as a decimal number.
                Cocos2dxJavascriptJavaBridge.evalString("giveReward('" + adwhere + "', " + result + ");");
            }
        });
    }
}
