// Stand-in for the OMID library's state publisher of one ad session: it keeps the device volume that it was sent
// (the real one hands it on to the ad's web view, which is not here).
package com.iab.omid.library.mintegral.publisher;

import android.util.Log;

public class AdSessionStatePublisher {
    private float deviceVolume;

    public void a(float volume) {
        deviceVolume = volume;
        Log.i("OMID", "device volume " + deviceVolume);
    }
}
