// Stand-in for the HX ads SDK's banner: loadAD puts a plain banner view into the container, destroy takes it out.
package com.qq.e.o.ads.v2.ads.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qq.e.o.ads.v2.HXSdk;

/**
 * The banner is a dark grey TextView saying AD; before initSDK, loadAD reports onFailed and adds
 * nothing.
 */
public class BannerAD {
    private final ViewGroup container;
    private final BannerADListener listener;
    private final TextView banner;

    public BannerAD(Activity activity, ViewGroup container, int adIndex, BannerADListener listener) {
        this.container = container;
        this.listener = listener;
        banner = new TextView(activity);
        banner.setText("AD");
        banner.setTextColor(Color.WHITE);
        banner.setBackgroundColor(Color.DKGRAY);
    }

    public void loadAD() {
        HXSdk.post(new Runnable() {
            @Override
            public void run() {
                container.addView(banner);
                listener.onSuccess(0);
                listener.onADPresent();
            }
        }, listener);
    }

    public void destroy() {
        container.removeView(banner);
    }
}
