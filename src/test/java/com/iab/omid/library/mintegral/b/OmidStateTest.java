/*
 * Checks under Robolectric when the volume watching behind e_2 runs. A session that records every
 * volume its publisher receives is started, watching is begun, and the music volume is moved. A
 * task still scheduled on the main looper is read as the sign that the watcher's periodic work is
 * running. The test expects that work to stop with the activity and to resume after a(true), and
 * c() to end it for good.
 */
package com.iab.omid.library.mintegral.b;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;

import com.iab.omid.library.mintegral.publisher.AdSessionStatePublisher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OmidStateTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = app.getSystemService(AudioManager.class);
    private final int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

    private void changeVolume(int volume) {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, volume, 0);
        // The settings URI is notified by hand so that an observer on it hears the change, and
        // idling runs whatever that notification posts.
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean walking() {
        // Robolectric reports Duration.ZERO when nothing is scheduled, so true means a task is
        // still queued.
        return !shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().equals(Duration.ZERO);
    }

    @Test
    public void volumeAndForegroundAreWatchedFromStartToStop() {
        List<Float> published = new ArrayList<>();
        // The publisher records every volume it is handed, in arrival order.
        com.iab.omid.library.mintegral.adsession.a session = new com.iab.omid.library.mintegral.adsession.a() {
            @Override
            public AdSessionStatePublisher getAdSessionStatePublisher() {
                return new AdSessionStatePublisher() {
                    @Override
                    public void a(float volume) {
                        published.add(volume);
                    }
                };
            }
        };
        session.start();
        changeVolume(0);
        e_2 state = e_2.a();
        state.a(app);
        state.b();
        changeVolume(max);
        // The values are fractions of the stream maximum: volume 0 gives 0f, and max gives 1f.
        assertEquals(List.of(0f, 1f), published);
        assertEquals(1f, state.d(), 0f);

        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // A resumed activity is expected to leave work scheduled, and pausing and stopping it is
        // expected to clear that work.
        assertEquals(true, walking());
        screen.pause().stop();
        assertEquals(false, walking());
        state.a(true);
        assertEquals(true, walking());

        state.c();
        assertEquals(false, walking());
        changeVolume(0);
        // After c(), moving the volume to 0 changes neither d() nor the published list, which
        // still holds two values.
        assertEquals(1f, state.d(), 0f);
        assertEquals(2, published.size());
        session.finish();
    }
}
