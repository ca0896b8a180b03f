/*
 * Runs a full-screen splash ad and then hands off to the game by calling AppActivity.vivoLogin and
 * finishing. When the ad is ready, its view is stored, a win notification is sent and the view
 * goes into the container. A load failure, a timeout or a skip all lead to goToMainActivity; the
 * last two remove the view first. Any pause sets isForceMain, so coming back to this screen also
 * triggers the hand-off. The back key is swallowed, so the splash can only end through one of
 * those paths.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.annotation.NonNull;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

public class UnifiedSplashDetailsActivity extends Activity {

    /**
     * This tag is used only for the log lines in the listener.
     */
    protected static final String TAG = "SplashLandscapeActivity";

    private UnifiedVivoSplashAd splashAd;
    private ViewGroup mContainerView;
    /**
     * Written by onPause and read by onResume. Once set, every later resume leads straight to
     * goToMainActivity.
     */
    private boolean isForceMain = false;
    private AdParams adParams;

    /**
     * Set by onAdReady and cleared after a timeout or skip. showAd does nothing while it is null.
     */
    private View adView;

    private void initLandscapeParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_SPLASH_POSITION_ID");
        // The splash ad fetch gives up after 3000 ms, which should lead to onAdFailed and then the
        // hand-off.
        builder.setFetchTimeout(3000);
        // Orientation 1, which the reward activity's own comment marks as portrait.
        builder.setSplashOrientation(1);
        adParams = builder.build();
    }

    private void goToMainActivity() {
        // vivoLogin is called before finish. That makes the hand-off depend on AppActivity's
        // static state rather than on starting an activity from here.
        AppActivity.vivoLogin();
        finish();
    }

    private void handlerBidding() {
        splashAd.sendWinNotification(0);
        showAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView; after it, Android throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(com.zj.xqds.vivo.R.layout.activity_splash);

        mContainerView = this.findViewById(com.zj.xqds.vivo.R.id.container_splash_ad_view);
        initLandscapeParams();
        loadAd();
    }

    protected void loadAd() {
        // Destroying any previous splash ad means a repeated loadAd call leaves only one active ad
        // object.
        if (splashAd != null) {
            splashAd.destroy();
        }
        initLandscapeParams();
        splashAd = new UnifiedVivoSplashAd(this, unifiedVivoSplashAdListener, adParams);
        splashAd.loadAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause counts here, for example another screen covering this one. The flag is never
        // cleared afterwards.
        isForceMain = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (isForceMain) {
            goToMainActivity();
        }
    }

    protected void showAd() {
        if (adView != null) {
            mContainerView.setVisibility(View.VISIBLE);
            // Clearing the container first ensures it holds only the current ad view.
            mContainerView.removeAllViews();
            mContainerView.addView(adView);
        }
    }

    @Override
    public void onBackPressed() {
        //屏蔽点击返回无效
    }

    private UnifiedVivoSplashAdListener unifiedVivoSplashAdListener = new UnifiedVivoSplashAdListener() {

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            adView = view;

            handlerBidding();
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed:" + vivoAdError.toString());

            goToMainActivity();
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdTimeOver() {
            Log.d(TAG, "onAdTimeOver");
            // The guard covers a timeout that fires without a ready view. In that case the code
            // goes straight to the hand-off.
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }

            goToMainActivity();
        }

        @Override
        public void onAdSkip() {
            Log.d(TAG, "onAdSkip");
            if (adView != null) {
                adView.setVisibility(View.GONE);
                mContainerView.removeView(adView);
                mContainerView.setVisibility(View.GONE);
                adView = null;
            }

            goToMainActivity();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }
    };
}
