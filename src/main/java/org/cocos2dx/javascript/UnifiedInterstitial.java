/*
 * Loads a vivo interstitial ad and shows it as soon as it is ready, each time playAd is called.
 * playAd builds fresh params and a new ad object wired to the shared static listeners. The SDK's
 * onAdReady then calls handlerBidding, which sends a win notification and picks the image or video
 * show path from materialType. The only assignment to materialType sets it to 1, so once a load
 * has run, the image path is taken. init must receive an Activity before playAd, because the
 * context is cast to Activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class UnifiedInterstitial {
    private static final String TAG = "UnifiedInterstitial";
    static Context mContext;
    private static UnifiedVivoInterstitialAd vivoInterstitialAd;
    private static AdParams imageAdParams;
    /**
     * A value of 1 selects showImgAd and any other value selects showVideoAd. It is read when
     * onAdReady fires, so it reflects the most recent loadImgAd call.
     */
    private static int materialType;

    //初始化Context
    public static void init(Context activity){
        mContext = activity;
    }

    private static void initImageAdParams() {
        AdParams.Builder builder = new AdParams.Builder("YOUR_INTERSTITIAL_POSITION_ID");
        // Orientation 2, which the reward activity's own comment marks as landscape.
        builder.setSplashOrientation(2);
        imageAdParams = builder.build();
    }

    private static UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            // Showing happens straight from the ready callback, so there is no separate show call
            // for callers. playAd alone both loads and displays the ad.
            handlerBidding(materialType);
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }
    };

    private static MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    private static void loadImgAd() {
        initImageAdParams();
        vivoInterstitialAd = new UnifiedVivoInterstitialAd((Activity) mContext, imageAdParams, interstitialAdListener);
        vivoInterstitialAd.loadAd();
        // The media listener only logs video events and does not affect showing or closing.
        vivoInterstitialAd.setMediaListener(mediaListener);
        materialType = 1;
    }

    private static void showImgAd() {
        // This null check only matters before the first load, because every loadImgAd assigns a
        // new ad object.
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showAd();
        }
    }

    private static void showVideoAd() {
        if (null != vivoInterstitialAd) {
            vivoInterstitialAd.showVideoAd((Activity) mContext);
        }
    }


    private static void handlerBidding(int materialType) {
        // A bidding win with value 0 is reported before either show method runs, on the ad
        // instance that just became ready.
        vivoInterstitialAd.sendWinNotification(0);
        if (materialType == 1) {
            showImgAd();
        } else {
            showVideoAd();
        }
    }

    static void playAd() {
        Log.d(TAG, "playAd");
        loadImgAd();
    }
}
