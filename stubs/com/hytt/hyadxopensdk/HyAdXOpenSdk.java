// Stand-in for the HyAdX ads SDK's entry point: init with an app id before any ad loads.
package com.hytt.hyadxopensdk;

import android.content.Context;
import android.text.TextUtils;

public class HyAdXOpenSdk {
    private static final HyAdXOpenSdk INSTANCE = new HyAdXOpenSdk();
    private String appId;

    public static HyAdXOpenSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        if (!TextUtils.isEmpty(appId)) {
            this.appId = appId;
        }
    }

    public boolean isInitialised() {
        return appId != null;
    }
}
