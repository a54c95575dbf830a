// Stand-in for a piece of the OMID library inside Mintegral's SDK: hears the device volume.
package com.iab.omid.library.mintegral.a;

public interface c {
    void a(float volume);
}
