// Stand-in for the HX ads SDK's interstitial listener.
package com.qq.e.o.ads.v2.ads.interstitial;

import com.qq.e.o.ads.v2.HXSdk;

public interface InterstitialADListener extends HXSdk.FailureListener {
    void onSuccess(int adIndex);

    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADClosed();
}
