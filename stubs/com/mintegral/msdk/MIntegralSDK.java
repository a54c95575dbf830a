// Stand-in for the Mintegral ads SDK's MIntegralSDK: init with the map from getMTGConfigurationMap.
package com.mintegral.msdk;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts as initialised only after init gets a non-empty appId and appKey.
 */
public class MIntegralSDK {
    private static boolean sInitialised;

    public Map<String, String> getMTGConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> config, Context context) {
        sInitialised = !TextUtils.isEmpty(config.get("appId")) && !TextUtils.isEmpty(config.get("appKey"));
    }

    public static boolean isInitialised() {
        return sInitialised;
    }
}
