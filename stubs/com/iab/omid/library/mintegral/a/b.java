// Stand-in for a piece of the OMID library inside Mintegral's SDK: hands out the volume calculator.
package com.iab.omid.library.mintegral.a;

public class b {
    public a a() {
        return new a();
    }
}
