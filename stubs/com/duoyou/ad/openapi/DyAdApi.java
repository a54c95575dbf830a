// Stand-in for the DuoYou offer-wall SDK: jumpAdList opens its offer-wall screen (DyAdListActivity) for a user.
package com.duoyou.ad.openapi;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

public class DyAdApi {
    private static final DyAdApi INSTANCE = new DyAdApi();
    private String appId;
    private String oaid;

    public static DyAdApi getDyAdApi() {
        return INSTANCE;
    }

    public void init(String appId, String appSecret) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
            Log.e("DyAdApi", "init: app id and secret are required");
            return;
        }
        this.appId = appId;
    }

    public void setOAID(Context context, String oaid) {
        this.oaid = oaid;
    }

    public void jumpAdList(Context context, String userId, int type) {
        if (appId == null) {
            Log.e("DyAdApi", "jumpAdList: init was not called");
            return;
        }
        Intent intent = new Intent(context, DyAdListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("app_id", appId);
        intent.putExtra("user_id", userId);
        intent.putExtra("oaid", oaid);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
