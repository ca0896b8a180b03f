/*
 * onCreate reads "adwhere" and calls initAdParams, which builds portrait params, arms
 * isLoadAndShow and requests the ad. onAdReady then shows the ad once, sending a win notification
 * with value 0 first. isRewarded links onRewardVerify and onAdClose, so a close after a verified
 * reward sends no second result. The listener objects are instance-field initialisers, so they
 * already exist when onCreate starts the request.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

/**
 * Activity with no layout that hosts one reward video. It finishes on close, verified reward, load
 * failure or video error, and reports the result through Ad.giveReward with the "adwhere" value.
 */
public class VivoVideoRewardPortraitActivity extends Activity {

    private static final String TAG = VivoVideoRewardPortraitActivity.class.getSimpleName();
    private UnifiedVivoRewardVideoAd vivoRewardVideoAd;
    private static final String RWD_AD_VERTICAL_TAG_ID = "YOUR_REWARD_VIDEO_POSITION_ID";
    private AdParams adParams;
    /**
     * True from initAdParams until the first onAdReady. A second ready callback therefore does not
     * show the ad again.
     */
    private boolean isLoadAndShow = false;
    /**
     * This is null when the intent lacks the extra, and it is passed to Ad.giveReward unchanged.
     */
    private String adwhere;
    /**
     * Only onRewardVerify sets this flag, and onAdClose reads it to decide whether to send -1.
     */
    private boolean isRewarded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adwhere = getIntent().getStringExtra("adwhere");
        initAdParams();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    void initAdParams() {

        //横版2，竖版1
        AdParams.Builder builder = new AdParams.Builder(RWD_AD_VERTICAL_TAG_ID);
        builder.setSplashOrientation(1);
        adParams = builder.build();
        isLoadAndShow = true;
        //开始广告请求流程
        requestAd();
    }

    public void requestAd() {
        // The activity itself is passed as the SDK context and becomes the host for the later
        // showAd call.
        vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(VivoVideoRewardPortraitActivity.this, adParams, rewardVideoAdListener);
        vivoRewardVideoAd.setMediaListener(mediaListener);
        vivoRewardVideoAd.loadAd();
    }

    private UnifiedVivoRewardVideoAdListener rewardVideoAdListener = new UnifiedVivoRewardVideoAdListener() {
        @Override
        public void onAdReady() {
            //广告视频素材准备成功
            if (isLoadAndShow) {
                isLoadAndShow = false;
                showAd();
            }
            Log.d(TAG, "onAdReady");
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            //广告关闭

            VivoVideoRewardPortraitActivity.this.finish();
            // Result -1 is sent on a close without a verified reward, load failure and video error.
            // Only onRewardVerify sends 0.
            if (!isRewarded) {
                // Trace: the user closes before the video finishes, so isRewarded is false and -1
                // is sent. If the user finishes, onRewardVerify has already sent 0 and set the
                // flag, so a close sends nothing more.
                Ad.giveReward(adwhere, -1);
            }
        }

        @Override
        public void onRewardVerify() {
            //视频素材播放完毕，奖励验证回调,发送奖励
            Log.d(TAG, "onRewardVerify");
            isRewarded = true;
            // The result is sent before finish. The caller learns of the reward even though the
            // activity is closing.
            Ad.giveReward(adwhere, 0);
            VivoVideoRewardPortraitActivity.this.finish();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            //广告请求失败
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
            // The toast uses AppActivity.mSContext rather than this activity, which finishes on
            // the next line.
            Toast.makeText(AppActivity.mSContext,"没有视频可查看，请稍后再来哦！",Toast.LENGTH_LONG).show();
            VivoVideoRewardPortraitActivity.this.finish();
            // This path sends -1 without checking isRewarded.
            Ad.giveReward(adwhere, -1);
        }

        @Override
        public void onAdClick() {
            //广告点击
            Log.d(TAG, "onAdClick");
        }
    };

    private MediaListener mediaListener = new MediaListener() {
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
            Toast.makeText(AppActivity.mSContext,"没有视频可查看，请稍后再来哦！",Toast.LENGTH_LONG).show();
            VivoVideoRewardPortraitActivity.this.finish();
            // A video error ends the activity like a load failure: a toast, finish, and a -1
            // result.
            Ad.giveReward(adwhere, -1);
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };


    private void handlerBidding() {
        // This reports a bidding win with value 0 on the current ad just before it is shown.
        vivoRewardVideoAd.sendWinNotification(0);
    }

    void showAd() {
        // The ad object is only null before requestAd has run. Because showAd is reached only from
        // onAdReady, it is normally set by then.
        if (vivoRewardVideoAd != null) {
            handlerBidding();
            vivoRewardVideoAd.showAd(VivoVideoRewardPortraitActivity.this);
        }
    }

}
