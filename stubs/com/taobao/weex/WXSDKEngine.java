// Stand-in for the Weex/uni-app runtime's WXSDKEngine: the host's start-up call and the module base class.
package com.taobao.weex;

import android.app.Application;

public class WXSDKEngine {

    /** What the host calls once at start-up to hand over its Application. */
    public static void initialize(Application application) {
        WXEnvironment.sApplication = application;
    }

    public abstract static class DestroyableModule {
        public abstract void destroy();
    }
}
