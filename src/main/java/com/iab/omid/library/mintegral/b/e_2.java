package com.iab.omid.library.mintegral.b;

import android.content.Context;
import android.os.Handler;

import com.iab.omid.library.mintegral.walking.TreeWalker;

public class e_2 implements com.iab.omid.library.mintegral.a.c, b.a {

    private static e_2 a_4;

    public static e_2 a() {
        if (a_4 == null) {
            com.iab.omid.library.mintegral.a.b stateTracker = new com.iab.omid.library.mintegral.a.b();
            com.iab.omid.library.mintegral.a.e_2 sessionFactory = new com.iab.omid.library.mintegral.a.e_2();

            a_4 = new e_2(sessionFactory, stateTracker);
        }
        return a_4;
    }

    // last reported device volume
    private float b_3 = 0;

    private final com.iab.omid.library.mintegral.a.b d;
    private final com.iab.omid.library.mintegral.a.e_2 c;
    private com.iab.omid.library.mintegral.a.d e;
    private a f;

    public e_2(com.iab.omid.library.mintegral.a.e_2 sessionFactory, com.iab.omid.library.mintegral.a.b stateTracker) {
        this.c = sessionFactory;
        this.d = stateTracker;
    }

    private a e() {
        if (f == null) {
            f = a.a();
        }
        return f;
    }

    @Override
    public void a(float volume) {
        b_3 = volume;
        for (com.iab.omid.library.mintegral.adsession.a session : e().c()) {
            session.getAdSessionStatePublisher().a(volume);
        }
    }

    public void a(Context context) {
        com.iab.omid.library.mintegral.a.a appState = d.a();
        e = c.a(new Handler(), context, appState, this);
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

        if (b.a().d()) {
            TreeWalker.getInstance().a();
        }

        e.a();
    }

    public void c() {
        TreeWalker.getInstance().b();

        b.a().c();
        e.b();
    }

    public float d() {
        return b_3;
    }

}
