// Stand-in for the HX ads SDK's banner listener.
package com.qq.e.o.ads.v2.ads.banner;

import com.qq.e.o.ads.v2.HXSdk;

public interface BannerADListener extends HXSdk.FailureListener {
    void onSuccess(int adIndex);

    void onADPresent();

    void onADClicked();

    void onADClosed();
}
