// Stand-in for the Weex/uni-app runtime's WXEnvironment: holds the Application the host hands over.
package com.taobao.weex;

import android.app.Application;

public class WXEnvironment {
    static Application sApplication;

    public static Application getApplication() {
        return sApplication;
    }
}
