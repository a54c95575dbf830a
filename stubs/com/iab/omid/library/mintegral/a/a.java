// Stand-in for a piece of the OMID library inside Mintegral's SDK: turns a stream's volume into a 0..1 device volume.
package com.iab.omid.library.mintegral.a;

public class a {
    public float a(int volume, int maxVolume) {
        if (maxVolume <= 0 || volume <= 0) {
            return 0f;
        }
        return Math.min(1f, (float) volume / maxVolume);
    }
}
