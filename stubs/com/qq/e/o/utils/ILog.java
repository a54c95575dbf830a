// Stand-in for the HX SDK's logger.
package com.qq.e.o.utils;

import android.util.Log;

public class ILog {
    private static final String TAG = "HXSDK";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
