// Stand-in for the Weex/uni-app runtime's JSCallback: a JavaScript function handed to a native module.
package com.taobao.weex.bridge;

public interface JSCallback {
    /** Calls the JavaScript function once; the runtime then drops it. */
    void invoke(Object data);

    /** Calls the JavaScript function and keeps it for later calls. */
    void invokeAndKeepAlive(Object data);
}
