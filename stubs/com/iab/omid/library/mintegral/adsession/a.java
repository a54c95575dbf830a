// Stand-in for an ad session of the OMID library inside Mintegral's SDK: active from start() to finish().
package com.iab.omid.library.mintegral.adsession;

import com.iab.omid.library.mintegral.publisher.AdSessionStatePublisher;

public class a {
    private final AdSessionStatePublisher publisher = new AdSessionStatePublisher();

    public AdSessionStatePublisher getAdSessionStatePublisher() {
        return publisher;
    }

    public void start() {
        com.iab.omid.library.mintegral.b.a.a().a(this);
    }

    public void finish() {
        com.iab.omid.library.mintegral.b.a.a().b(this);
    }
}
