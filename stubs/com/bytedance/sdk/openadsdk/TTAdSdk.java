// Stand-in for the Pangle ads SDK's entry point: init once with an app id, then getAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static TTAdManager sManager;

    public static void init(Context context, String appId) {
        if (!TextUtils.isEmpty(appId)) {
            sManager = new TTAdManager();
        }
    }

    /** The manager, or null before a successful init. */
    public static TTAdManager getAdManager() {
        return sManager;
    }
}
