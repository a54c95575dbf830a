// Stand-in for the HX ads SDK's full-screen video listener.
package com.qq.e.o.ads.v2.ads.video;

public interface FullscreenVideoADListener extends VideoADListener {
}
