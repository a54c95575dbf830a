// Stand-in for the HX ads SDK's interstitial: loadAD loads it and shows it until it is closed.
package com.qq.e.o.ads.v2.ads.interstitial;

import android.app.Activity;

import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.utils.ILog;

public class InterstitialAD {
    private final InterstitialADListener listener;

    public InterstitialAD(Activity activity, InterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        HXSdk.post(new Runnable() {
            @Override
            public void run() {
                listener.onSuccess(0);
                listener.onADReceive();
                ILog.i("InterstitialAD shown");
                listener.onADExposure();
                listener.onADClosed();
            }
        }, listener);
    }
}
