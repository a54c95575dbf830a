// Stand-in for a piece of the OMID library inside Mintegral's SDK: the ad sessions that are active now.
package com.iab.omid.library.mintegral.b;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class a {
    private static final a INSTANCE = new a();
    private final List<com.iab.omid.library.mintegral.adsession.a> active = new ArrayList<>();

    public static a a() {
        return INSTANCE;
    }

    public void a(com.iab.omid.library.mintegral.adsession.a session) {
        if (!active.contains(session)) {
            active.add(session);
        }
    }

    public void b(com.iab.omid.library.mintegral.adsession.a session) {
        active.remove(session);
    }

    public Collection<com.iab.omid.library.mintegral.adsession.a> c() {
        return Collections.unmodifiableList(new ArrayList<>(active));
    }
}
