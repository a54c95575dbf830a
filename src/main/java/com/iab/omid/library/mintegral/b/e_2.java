/*
 * A single shared object connects the app-state tracker and a volume observer to the ad sessions
 * and the tree walker. a(Context) builds the volume observer. It must run before b() starts
 * tracking or c() stops it, because both call that observer without a null check. Volume changes
 * are stored and pushed to each session in the registry. Foreground changes start or stop the tree
 * walker.
 */
package com.iab.omid.library.mintegral.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.mintegral.walking.TreeWalker;

public class e_2 implements com.iab.omid.library.mintegral.a.c, b.a {

    private static e_2 instance;

    /**
     * The first call builds the instance with a fresh state tracker and session factory. Later
     * calls return that same object.
     */
    public static e_2 a() {
        if (instance == null) {
            com.iab.omid.library.mintegral.a.b stateTracker = new com.iab.omid.library.mintegral.a.b();
            com.iab.omid.library.mintegral.a.e_2 sessionFactory = new com.iab.omid.library.mintegral.a.e_2();

            instance = new e_2(sessionFactory, stateTracker);
        }
        return instance;
    }

    // last reported device volume
    private float deviceVolume = 0;

    private final com.iab.omid.library.mintegral.a.b stateTracker;
    private final com.iab.omid.library.mintegral.a.e_2 sessionFactory;
    private com.iab.omid.library.mintegral.a.d volumeObserver;
    private a sessionRegistry;

    public e_2(com.iab.omid.library.mintegral.a.e_2 sessionFactory, com.iab.omid.library.mintegral.a.b stateTracker) {
        this.sessionFactory = sessionFactory;
        this.stateTracker = stateTracker;
    }

    /**
     * Fetches the registry from a.a() on first use and caches it for later volume broadcasts.
     */
    private a getSessionRegistry() {
        if (sessionRegistry == null) {
            sessionRegistry = a.a();
        }
        return sessionRegistry;
    }

    @Override
    public void a(float volume) {
        deviceVolume = volume;
        // d() later returns the stored volume, and each session currently in the registry gets the
        // new value through its state publisher.
        for (com.iab.omid.library.mintegral.adsession.a session : getSessionRegistry().c()) {
            session.getAdSessionStatePublisher().a(volume);
        }
    }

    public void a(Context context) {
        com.iab.omid.library.mintegral.a.a appState = stateTracker.a();
        // Passing this as the listener routes the observer's callbacks back to this object's
        // a(float) and a(boolean).
        volumeObserver = sessionFactory.a(new Handler(), context, appState, this);
    }

    @Override
    public void a(boolean isForeground) {
        if (isForeground) {
            TreeWalker.getInstance().a();
        } else {
            TreeWalker.getInstance().c();
        }
    }

    public void b() {
        b.a().a(this);
        b.a().b();

        // If b.a().d() already reports true when tracking starts, the walker is started now,
        // without waiting for the next state change.
        if (b.a().d()) {
            TreeWalker.getInstance().a();
        }

        volumeObserver.a();
    }

    public void c() {
        TreeWalker.getInstance().b();

        b.a().c();
        volumeObserver.b();
    }

    public float d() {
        return deviceVolume;
    }

}
