// Stand-in for the DCloud runtime's JSUtil: hands a feature's result back to the page's callback.
package io.dcloud.common.util;

import io.dcloud.common.DHInterface.IWebview;

public class JSUtil {
    public static final int OK = 1;

    public static void execCallback(IWebview webview, String callbackId, String json, int status, boolean keepCallback) {
        webview.evalJS("plus.bridge.callbackFromNative(" + com.alibaba.fastjson.JSON.toJSONString(callbackId)
                + ", {status:" + status + ", message:" + json + ", keepCallback:" + keepCallback + "});");
    }
}
