/*
 * Process-wide wrapper that initialises the HyAdX SDK. The holder class creates the single
 * instance on the first getInstance call. Each init call is forwarded to HyAdXOpenSdk.
 */
package hx.ad.hyadx;

import android.content.Context;

import com.hytt.hyadxopensdk.HyAdXOpenSdk;

/**
 * HyAdX sdk init
 */

public class HyAdXSdkManager {
    private static class SingletonHolder {
        private static HyAdXSdkManager instance = new HyAdXSdkManager();
    }

    public static HyAdXSdkManager getInstance() {
        return SingletonHolder.instance;
    }

    private HyAdXSdkManager() {
    }

    public void init(Context context, String appId) {
        HyAdXOpenSdk.getInstance().init(context, appId);
    }

}
