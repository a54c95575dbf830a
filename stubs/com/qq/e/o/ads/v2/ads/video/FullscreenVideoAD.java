// Stand-in for the HX ads SDK's full-screen video (see VideoAD).
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;

public class FullscreenVideoAD extends VideoAD {

    public FullscreenVideoAD(Activity activity, FullscreenVideoADListener listener) {
        super(listener);
    }

    public static boolean isPreloaded() {
        return PRELOADED.containsKey(FullscreenVideoAD.class);
    }
}
