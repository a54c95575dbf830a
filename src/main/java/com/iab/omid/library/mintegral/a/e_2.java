/*
 * Factory that builds a d from a handler, context, state tracker and listener.
 */
package com.iab.omid.library.mintegral.a;

import android.content.Context;
import android.os.Handler;

public class e_2 {

    public d a(Handler handler, Context context, a stateTracker, c listener) {
        return new d(handler, context, stateTracker, listener);
    }
}
