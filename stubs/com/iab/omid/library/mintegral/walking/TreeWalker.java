// Stand-in for the OMID library's TreeWalker, which measures the ad views on a timer. The stand-in keeps only the
// timer (a tick on the main looper every 200 ms while walking); it measures nothing.
package com.iab.omid.library.mintegral.walking;

import android.os.Handler;
import android.os.Looper;

public class TreeWalker {
    private static final TreeWalker INSTANCE = new TreeWalker();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 200);
        }
    };

    public static TreeWalker getInstance() {
        return INSTANCE;
    }

    /** Starts walking. */
    public void a() {
        handler.removeCallbacks(tick);
        handler.postDelayed(tick, 200);
    }

    /** Stops walking. */
    public void b() {
        handler.removeCallbacks(tick);
    }

    /** Pauses walking until a() again. */
    public void c() {
        handler.removeCallbacks(tick);
    }
}
