// Stand-in for the HX ads SDK's interface of a reward-video source that the SDK drives.
package com.qq.e.o.ads.v2.pi;

import android.app.Activity;

public interface IRewardVideoAD {
    void preloadAD();

    void loadAD();

    void showAD(Activity activity);

    boolean hasShown();

    long getExpireTimestamp();

    void destroy();
}
