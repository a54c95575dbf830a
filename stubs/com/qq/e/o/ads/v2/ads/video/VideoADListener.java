// Stand-in for what the HX ads SDK's reward and full-screen video listeners share.
package com.qq.e.o.ads.v2.ads.video;

import com.qq.e.o.ads.v2.HXSdk;

public interface VideoADListener extends HXSdk.FailureListener {
    void onPreload();

    void onADLoad();

    void onSuccess(int adIndex);

    void onVideoCached();

    void onADShow();

    void onADExpose();

    void onVideoComplete();

    void onADClicked();

    void onADClosed();

    void onSkippedVideo();
}
