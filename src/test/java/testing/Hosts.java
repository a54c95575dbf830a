package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bun.miitmdid.core.JLibrary;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.duoyou.ad.openapi.DyAdApi;
import com.hytt.hyadxopensdk.HyAdXOpenSdk;
import com.mintegral.msdk.MIntegralSDK;
import com.prinono.plus.TTAdManagerHolder;
import com.prinono.plus.linkplug.Link;
import com.prinono.plus.linkplug.Linkv2;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.bridge.JSCallback;

import hx.ad.game.HXADGame;
import hx.ad.game.HXADGameH5;
import hx.ad.game.HXGameData;
import hx.ad.game.RecentGameManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** What the hosts do (hand over the Application, start what was asked for) and a fresh start for each test. */
public final class Hosts {
    private static final Class<?>[] STATEFUL = {TTAdSdk.class, TTAdManagerHolder.class, JLibrary.class, HXSdk.class,
            MIntegralSDK.class, Link.class, Linkv2.class, HXGameData.class, HXADGameH5.class, HXADGame.class,
            RecentGameManager.class, RewardVideoAD.class.getSuperclass()};

    /** Every static state back to its start, as in a new process, and the Application handed to Weex. */
    public static void freshStart() throws Exception {
        for (Class<?> type : STATEFUL) {
            clear(type, null);
        }
        clear(DyAdApi.class, DyAdApi.getDyAdApi());
        clear(HyAdXOpenSdk.class, HyAdXOpenSdk.getInstance());
        Link.OAID = "";
        WXSDKEngine.initialize(RuntimeEnvironment.getApplication());
    }

    private static void clear(Class<?> type, Object instance) throws Exception {
        for (Field field : type.getDeclaredFields()) {
            int mods = field.getModifiers();
            if (Modifier.isStatic(mods) != (instance == null)) {
                continue;
            }
            field.setAccessible(true);
            if (Modifier.isFinal(mods)) {
                if (field.get(instance) instanceof Map) {
                    ((Map<?, ?>) field.get(instance)).clear();
                }
                continue;
            }
            Class<?> t = field.getType();
            field.set(instance, t.isPrimitive() ? Array.get(Array.newInstance(t, 1), 0) : null);
        }
    }

    /** Runs the main looper until done, for at most five seconds (the game list comes from another thread). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity the code last asked Android for, as Android would, and lets the main looper run. */
    public static <T extends Activity> T startAskedActivity() throws Exception {
        return Hosts.<T>startAsked().get();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> startAsked() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** A JavaScript function as Weex hands it over: it keeps what it was called with. */
    public static class Recorder implements JSCallback {
        public final List<Object> calls = new ArrayList<>();

        @Override
        public void invoke(Object data) {
            calls.add(data);
        }

        @Override
        public void invokeAndKeepAlive(Object data) {
            calls.add(data);
        }
    }
}
