// Stand-in for vivo's ad SDK (not the real SDK): the reward video's events.
package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoRewardVideoAdListener {
    void onAdReady();

    void onAdShow();

    void onAdClose();

    void onRewardVerify();

    void onAdFailed(VivoAdError vivoAdError);

    void onAdClick();
}
