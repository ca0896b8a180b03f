// Stand-in for vivo's account SDK (not the real SDK): no account server here. login signs the
// player in as a guest with an id made up for this login.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class VivoUnionSDK {
    private static VivoAccountCallback accountCallback;

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        String openId = UUID.randomUUID().toString();
        String authToken = UUID.randomUUID().toString();
        // This stub never calls onVivoAccountLoginCancel, so a callback's cancel path never runs
        // here, whereas the real login can be cancelled by the player.
        new Handler(Looper.getMainLooper()).post(() -> accountCallback.onVivoAccountLogin("guest", openId, authToken));
    }
}
