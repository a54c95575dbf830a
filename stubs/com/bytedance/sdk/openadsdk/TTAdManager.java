// Stand-in for the Pangle ads SDK's TTAdManager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }

    /** The stand-in asks for no runtime permission. */
    public void requestPermissionIfNecessary(Context context) {
    }
}
