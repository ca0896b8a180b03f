/*
 * Main activity: it wires up the ad and account SDKs at start and provides static helpers for the
 * scripts. onCreate first stores the instance in mSContext, which Ad, vivoLogin and showText all
 * depend on. It then prepares the banner and the interstitial, registers the login callback and
 * starts the splash activity on top of itself. The callback only logs, so a sign-in is visible
 * solely in the log under this class's tag.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.vivo.unionsdk.open.VivoAccountCallback;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It prepares the banner and the interstitial, registers the account callback
 * and opens the splash screen over itself; the splash screen signs the player in when it closes.
 */
public class AppActivity extends Cocos2dxActivity {
    private static final String TAG = "AppActivity";
    /**
     * Set in onCreate and never cleared, so it holds the most recently created AppActivity; it
     * must be set before any helper here or in Ad runs.
     */
    static AppActivity mSContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSContext = this;
        UnifiedBanner.init(this);
        UnifiedBanner.initView();
        UnifiedInterstitial.init(this);
        VivoUnionSDK.registerAccountCallback(this, new VivoAccountCallback() {
            @Override
            public void onVivoAccountLogin(String name, String openId, String authToken) {
                // The name is logged but the token is not; AppActivityTest searches for
                // "onVivoAccountLogin: guest" in this line to prove that sign-in happened.
                Log.d(TAG, "onVivoAccountLogin: " + name + " " + openId);
            }

            @Override
            public void onVivoAccountLoginCancel() {
                Log.d(TAG, "onVivoAccountLoginCancel");
            }
        });
        // The splash starts last, once the callback is registered, so the login that follows the
        // splash always has a callback to reach.
        startActivity(new Intent(this, UnifiedSplashDetailsActivity.class));
    }

    static void vivoLogin() {
        Log.d(TAG, "vivoLogin");
        VivoUnionSDK.login(mSContext);
    }

    /** Called by the game's scripts: 1 opens the privacy policy, anything else the user agreement. */
    public static void showText(int type) {
        // type goes through unchanged as the "type" extra; TextActivityTest shows that a
        // TextActivity with no extra falls back to the agreement.
        Intent intent = new Intent(mSContext, TextActivity.class);
        intent.putExtra("type", type);
        mSContext.startActivity(intent);
    }
}
