// Stand-in for the HX SDK's terminal info: what a request tells the server of the device and app.
package com.qq.e.o.utils;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;
import java.util.Map;

public class TInfoUtil {
    public static Map<String, String> getTInfo(Context context) {
        Map<String, String> info = new HashMap<>();
        info.put("os", "android");
        info.put("osv", Build.VERSION.RELEASE);
        info.put("model", Build.MODEL);
        info.put("pkg", context.getPackageName());
        return info;
    }
}
