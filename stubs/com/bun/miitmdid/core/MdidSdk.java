// Stand-in for the MSA device-identifier SDK (a device service). The device's identifiers are random ids made
// once and kept in the app's preferences; InitSdk hands them to the listener.
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.bun.miitmdid.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdk {
    public static final int INIT_ERROR_NOT_LOADED = 1008615;
    public static final int INIT_OK = 1;

    public int InitSdk(Context context, IIdentifierListener listener) {
        if (JLibrary.sContext == null) {
            return INIT_ERROR_NOT_LOADED;
        }
        final SharedPreferences ids = context.getSharedPreferences("miit_mdid", Context.MODE_PRIVATE);
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return id(ids, "oaid");
            }

            @Override
            public String getVAID() {
                return id(ids, "vaid");
            }

            @Override
            public String getAAID() {
                return id(ids, "aaid");
            }
        });
        return INIT_OK;
    }

    private static String id(SharedPreferences ids, String name) {
        String id = ids.getString(name, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            ids.edit().putString(name, id).apply();
        }
        return id;
    }
}
