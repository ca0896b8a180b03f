// Stand-in for vivo's ad SDK (not the real SDK): no ad server here. loadAd hands over a placeholder
// view; once it is on screen it shows for DISPLAY_MILLIS and then times over, and a tap on it skips.
package com.vivo.mobilead.unified.splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoSplashAd {
    static final long DISPLAY_MILLIS = 3000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Activity activity;
    private final UnifiedVivoSplashAdListener listener;

    public UnifiedVivoSplashAd(Activity activity, UnifiedVivoSplashAdListener listener, AdParams params) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        TextView view = new TextView(activity);
        view.setText("广告 · 点击跳过");
        view.setTextColor(Color.WHITE);
        view.setTextSize(24);
        view.setBackgroundColor(0xFFE65100);
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(v -> {
            handler.removeCallbacksAndMessages(null);
            listener.onAdSkip();
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                handler.post(listener::onAdShow);
                handler.postDelayed(listener::onAdTimeOver, DISPLAY_MILLIS);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        handler.post(() -> listener.onAdReady(view));
    }

    public void sendWinNotification(int price) {
        // No bidding server here: the win needs no report.
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }
}
