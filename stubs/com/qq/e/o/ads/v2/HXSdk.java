// Stand-in for the HX ads SDK's entry point: initSDK must run before any of its ads loads. Its ads answer on the
// main looper, and a shown ad plays through at once.
package com.qq.e.o.ads.v2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.o.ads.v2.error.AdError;

public class HXSdk {
    private static String sAppId;

    public static void initSDK(Context context, String appName, String appId) {
        if (!TextUtils.isEmpty(appId)) {
            sAppId = appId;
        }
    }

    /** Runs an ad's answer on the main looper: the answer itself, or failure when initSDK has not run. */
    public static void post(final Runnable answer, final FailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (sAppId == null) {
                    onFailure.onFailed(0, new AdError(4001, "HXSdk is not initialised"));
                } else {
                    answer.run();
                }
            }
        });
    }

    public interface FailureListener {
        void onFailed(int eCode, AdError adError);
    }
}
