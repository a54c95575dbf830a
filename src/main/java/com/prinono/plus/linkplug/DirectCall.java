/*
 * Starts the MdidSdk with a MiitHelper as its listener and returns the value of InitSdk, or 0 when
 * the SDK classes are missing or setup throws.
 */
package com.prinono.plus.linkplug;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdk;

public class DirectCall {
	public static int  DirectCall(Context context) {
        try {
            Log.e("tag"," DirectCall ");
            // NoClassDefFoundError is an Error, not an Exception, so it needs its own catch to
            // keep a build without the identifier library from crashing here.
            MdidSdk mdid = new MdidSdk();
            MiitHelper helper = new MiitHelper();
            Log.e("tag"," InitSdk ");
            return mdid.InitSdk(context, helper);
        } catch (NoClassDefFoundError e) {
            Log.e("tag"," NoClassDefFoundError ");
            e.printStackTrace();
        } catch (Exception e) {
            Log.e("tag"," Exception ");
            e.printStackTrace();
        }
        return 0;
    }
}
