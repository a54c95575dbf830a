/*
 * Keeps the ad SDK initialised at most once per process: init starts it on the first call only,
 * and get hands out its manager but throws until init has run.
 */
package com.prinono.plus;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * 穿山甲 SDK 只初始化一次，之后由此取 TTAdManager
 */
public class TTAdManagerHolder {
    private static boolean sInit;

    public static TTAdManager get() {
        if (!sInit) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        if (!sInit) {
            TTAdSdk.init(context, "YOUR_TT_APP_ID");
            sInit = true;
        }
    }
}
