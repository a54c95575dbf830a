// Stand-in for the MSA device-identifier SDK's JLibrary: its start-up entry, which must run before MdidSdk.InitSdk.
package com.bun.miitmdid.core;

import android.content.Context;

public class JLibrary {
    static Context sContext;

    public static void InitEntry(Context context) {
        sContext = context.getApplicationContext();
    }
}
