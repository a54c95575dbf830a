// Stand-in for a piece of the OMID library inside Mintegral's SDK: watches the device's music volume through the
// system settings and reports each change, and the volume at start, to its listener.
package com.iab.omid.library.mintegral.a;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

public class d extends ContentObserver {
    private final Context context;
    private final AudioManager audioManager;
    private final a calculator;
    private final c listener;
    private float volume = -1;

    public d(Handler handler, Context context, a calculator, c listener) {
        super(handler);
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.calculator = calculator;
        this.listener = listener;
    }

    public void a() {
        report();
        context.getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void b() {
        context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        report();
    }

    private void report() {
        float now = calculator.a(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        if (now != volume) {
            volume = now;
            listener.a(now);
        }
    }
}
