/*
 * The listener that DirectCall hands to the MdidSdk. OnSupport reads the AAID, VAID and OAID, each
 * in its own try, so one failing getter does not block the next. Only the OAID is kept: it is
 * stored in Link.OAID and passed to DyAdApi.
 */
package com.prinono.plus.linkplug;

import android.util.Log;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;
import com.duoyou.ad.openapi.DyAdApi;
import com.taobao.weex.WXEnvironment;

public class MiitHelper implements IIdentifierListener {

    @Override
    public void OnSupport(boolean b, IdSupplier idSupplier) {
        String aaid = null;
        try {
            aaid = idSupplier.getAAID();
            Log.e("tag", "getAAID::" + aaid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String vaid = null;
        try {
            vaid = idSupplier.getVAID();
            Log.e("tag", "getAAID::" + vaid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String oaid = null;
        try {
            oaid = idSupplier.getOAID();
            // Assigned before the DyAdApi call, so Link.OAID keeps the id even if setOAID throws.
            Link.OAID = oaid;
            Log.e("tag", " OAID " + Link.OAID);
            DyAdApi.getDyAdApi().setOAID(WXEnvironment.getApplication(), oaid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
