// Stand-in for the HX SDK's HTTP callback.
package com.qq.e.o.data;

public interface HttpUtilsCallback {
    void onSuccess(int status, String content);

    void onFailed(int status, Throwable error);
}
