/*
 * Shows a banner ad pinned to the bottom of an activity through the vivo unified banner SDK,
 * keeping all state in static fields. Callers must call init with an Activity, then initView to
 * add the hidden container, and only then showBanner. showBanner starts a load that destroys any
 * previous ad object. When the SDK hands over a view, the container's contents are replaced and it
 * becomes visible. When the user closes the banner, the container hides again and another load is
 * posted 15 seconds later, so the banner keeps coming back.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedBanner {
    /**
     * This must be an Activity, because initView and loadBanner both cast it to one.
     */
    static Context mContext;
    private static final String TAG = "UnifiedBanner";
    private static AdParams bannerAdParams;
    private static UnifiedVivoBannerAd vivoBannerAd;
    /**
     * This stays null until initView runs. The listener's ready and close callbacks do nothing
     * while it is null, so no reload is scheduled either.
     */
    private static FrameLayout mBannerContainer;

    //初始化Context
    public static void init(Context activity) {
        mContext = activity;
    }

    private static void initBannerAdParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_BANNER_POSITION_ID");
        // The SDK's refresh interval in seconds. Params are rebuilt on each load, so every new ad
        // object gets this value.
        builder.setRefreshIntervalSeconds(15);
        bannerAdParams = builder.build();
    }

    static void initView() {
        LinearLayout root = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mBannerContainer = new FrameLayout(mContext);
        // The container starts as GONE so that no empty strip takes space before the first
        // onAdReady.
        mBannerContainer.setVisibility(View.GONE);
        // A full-size root with bottom gravity places the wrap-content container at the bottom
        // centre of the screen, on top of the existing content.
        root.addView(mBannerContainer, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        ((Activity) mContext).addContentView(root, params);
    }

    private static UnifiedVivoBannerAdListener bannerAdListener = new UnifiedVivoBannerAdListener() {

        @Override
        public void onAdReady(@NonNull View view) {
            Log.d(TAG, "onAdReady");
            if (mBannerContainer != null) {
                // Clearing first keeps one ad view in the container even when onAdReady fires
                // again after a refresh or reload.
                mBannerContainer.removeAllViews();
                mBannerContainer.setVisibility(View.VISIBLE);
                mBannerContainer.addView(view);
            }
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed:" + vivoAdError.toString());
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");

        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            if (mBannerContainer != null) {
                mBannerContainer.setVisibility(View.GONE);
                reloadAd();
            }
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }
    };

    private static void reloadAd() {
        Log.d(TAG, "reloadAd");
        // The no-argument Handler binds to the calling thread's Looper, so loadBanner runs 15000
        // ms later on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        }, 15000);
    }

    private static void loadBanner() {
        initBannerAdParams();
        // Destroying the old ad before replacing the reference keeps a single live banner object.
        // Without this step, each reload would leave the previous one undestroyed.
        if (vivoBannerAd != null) {
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd((Activity) mContext, bannerAdParams, bannerAdListener);
        vivoBannerAd.loadAd();
    }

    static void showBanner() {
        Log.d(TAG, "showBanner");
        loadBanner();
    }
}
