/*
 * Runs every host-facing job once, in one Robolectric test, and prints what each job sends back
 * instead of asserting it. Each job is called the way a host calls it. Hosts.startAskedActivity
 * then runs the screen the job asked for, and started prints that screen's class and whether it
 * closed itself. The numbers in the printed labels name the jobs, not the run order. Later parts
 * reuse earlier objects: the WeChat screen hosts the game SDK init, and the fragment host also
 * hosts the HyAdX video.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.iab.omid.library.mintegral.b.e_2;
import com.prinono.plus.linkplug.Link;
import com.prinono.plus.linkplug.Linkv2;
import com.prinono.world.wxapi.WXEntryActivity;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.d.m.ai;
import com.qq.e.o.data.HttpUtils;
import com.taobao.weex.WXSDKEngine;
import com.taobao.weex.bridge.JSCallback;

import hx.ad.HXADConfig;
import hx.ad.game.HXADFragmentGameList;
import hx.ad.game.HXADGame;
import hx.ad.game.HXADGameH5;
import hx.ad.game.HXInterfaceGameInit;
import hx.ad.hyadx.HyAdXRewardVideoDelegate;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Proxy;

import testing.Hosts;

/** The hosts' part, and no more: each job run from its start, with what comes back printed. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * invokeAndKeepAlive goes through invoke, so both kinds of answer print alike under the job
     * label.
     */
    private static JSCallback printer(final String job) {
        return new JSCallback() {
            @Override
            public void invoke(Object data) {
                System.out.println(job + " -> " + data);
            }

            @Override
            public void invokeAndKeepAlive(Object data) {
                invoke(data);
            }
        };
    }

    private static void started(String job) throws Exception {
        Activity screen = Hosts.startAskedActivity();
        // A finishing screen is one that already closed itself after its job.
        System.out.println(job + ": " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " closed" : " open"));
    }

    private int id(String name) {
        // Resources are found by name, the same way the library's adapter finds them.
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    @Test
    public void runEveryJob() throws Exception {
        WXSDKEngine.initialize(app);
        Link link = new Link();
        // Called before init to print what the OAID job gives when nothing is set up yet.
        link.getOAID(printer("2 getOAID before init"));
        link.init();
        System.out.println("1 init: done");
        link.getOAID(printer("2 getOAID"));
        link.haixing("c1", "u1", "a1", printer("3 haixing"));
        started("3 haixing");
        link.mintegral("c2", "u2", "a2", printer("4 mintegral"));
        started("4 mintegral");
        link.rewardv2("945", "u3", "a3", printer("5 rewardv2"));
        started("5 rewardv2");
        // reward takes no callback argument, so only its screen state is printed.
        link.reward("945", "u3", "a3");
        started("5 reward");
        link.feima("app", "ad", "key", "a4", printer("6 feima"));
        started("6 feima");
        link.GameList("u9");
        // peek reads the queued intent without taking it, so started can still open the offer wall
        // next.
        Intent wall = shadowOf(app).peekNextStartedActivity();
        System.out.println("7 GameList: user " + wall.getStringExtra("user_id") + ", oaid " + wall.getStringExtra("oaid"));
        started("7 GameList");

        // The page is a lambda that prints each JavaScript string Linkv2 sends it.
        new Linkv2().reward(js -> System.out.println("14 Linkv2 page gets: " + js),
                new JSONArray().put("945").put("u").put("x").put("cb7"));
        started("14 Linkv2.reward");
        Activity weChat = Robolectric.buildActivity(WXEntryActivity.class, new Intent()).setup().get();
        System.out.println("15 WeChat callback: " + (weChat.isFinishing() ? "taken, closed" : "open"));

        // Points the game-list address at a local file, resolved against the working directory.
        System.setProperty(HttpUtils.GAME_LIST_URL, new File("stubs/gamelist.json").toURI().toString());
        // The WeChat screen built above is reused as the host activity for the game SDK init.
        HXADGame.getInstance().init(weChat, new HXInterfaceGameInit() {
            @Override
            public void initSuccess() {
                System.out.println("12 game SDK init: success");
            }

            @Override
            public void initFail() {
                System.out.println("12 game SDK init: fail");
            }
        });
        link.MiniGameList();
        Activity list = Hosts.startAskedActivity();
        ListView games = list.findViewById(id("lv_game"));
        // The list fills asynchronously, so the main looper is idled until the adapter appears.
        Hosts.idleUntil(() -> games.getAdapter() != null);
        System.out.println("8 MiniGameList: " + games.getAdapter().getCount() + " sections");
        // Row 0 is built fresh, and clicking its first game view opens that game's page.
        ViewGroup first = (ViewGroup) games.getAdapter().getView(0, null, games);
        ((ViewGroup) first.findViewById(id("ll_games"))).getChildAt(0).performClick();
        Activity page = Hosts.startAskedActivity();
        WebView webView = page.findViewById(id("wv_game"));
        System.out.println("10 game page loads " + shadowOf(webView).getLastLoadedUrl());
        // Debug logging must be on before the ad call so that HXUtils.log writes the ad states
        // under HXAD.
        HXADConfig.DEBUG = true;
        ((HXADGameH5) shadowOf(webView).getJavascriptInterface("HXADH5")).showRewardVideoAD("onAd");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowLog.getLogsForTag("HXAD").forEach(l -> System.out.println("11 ad state: " + l.msg));
        // The last loaded URL is the javascript: call that gave onAd its final state.
        System.out.println("11 page's JavaScript, last: " + shadowOf(webView).getLastLoadedUrl());
        // Closing runs the exit step, and idling lets it finish before the page state is printed.
        page.findViewById(id("iv_close")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("10 close: exit ad, page " + (page.isFinishing() ? "closed" : "open"));

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HXADFragmentGameList.newInstance()).commitNow();
        ListView embedded = host.findViewById(id("lv_game"));
        // Waits until the embedded list has at least one row.
        Hosts.idleUntil(() -> embedded.getAdapter() != null && embedded.getAdapter().getCount() > 0);
        System.out.println("9 embedded list: " + embedded.getAdapter().getCount() + " sections");

        ai adInfo = new ai();
        adInfo.setSdt(14);
        adInfo.setAi("hy-app");
        adInfo.setAdpi("hy-placement");
        // A dynamic proxy implements every listener method by printing the method's name and
        // returning null.
        RewardVideoADListener listener = (RewardVideoADListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RewardVideoADListener.class}, (proxy, method, args) -> {
                    System.out.println("13 HyAdX -> " + method.getName());
                    return null;
                });
        HyAdXRewardVideoDelegate delegate = new HyAdXRewardVideoDelegate(adInfo, 5, 0, "order-1", host, listener);
        // Idling after construction lets any work the delegate posted finish before showAD.
        shadowOf(Looper.getMainLooper()).idle();
        delegate.showAD(host);
        shadowOf(Looper.getMainLooper()).idle();

        e_2 omid = e_2.a();
        omid.a(app);
        omid.b();
        AudioManager audio = app.getSystemService(AudioManager.class);
        // Sets the music stream to half its maximum by integer division; a maximum of 15, for
        // example, gives 7.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 2, 0);
        // The volume setting URI is notified by hand, as in OmidStateTest, so that the watcher
        // hears the change.
        app.getContentResolver().notifyChange(Settings.System.getUriFor("volume_music_speaker"), null);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("16 OMID device volume: " + omid.d());
        // OmidStateTest expects c() to end the watching, so later volume changes no longer reach
        // it.
        omid.c();
        System.out.println("16 OMID stopped");
    }
}
