// Stand-in for a piece of the OMID library inside Mintegral's SDK: watches whether the app is in the foreground
// (any of its activities started) and tells its listener of each change.
package com.iab.omid.library.mintegral.b;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;

public class b implements Application.ActivityLifecycleCallbacks {
    private static final b INSTANCE = new b();
    private a listener;
    private Application watched;
    private int started;

    public interface a {
        void a(boolean isForeground);
    }

    public static b a() {
        return INSTANCE;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public void b() {
        if (watched == null) {
            watched = ActivityThread.currentApplication();
            watched.registerActivityLifecycleCallbacks(this);
        }
    }

    public void c() {
        if (watched != null) {
            watched.unregisterActivityLifecycleCallbacks(this);
            watched = null;
        }
        started = 0;
    }

    public boolean d() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0 && listener != null) {
            listener.a(true);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0 && listener != null) {
            listener.a(false);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
