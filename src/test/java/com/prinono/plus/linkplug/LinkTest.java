/*
 * Drives each public entry point of Link under Robolectric, along with one call on Linkv2 and the
 * WeChat callback screen. Every test starts from Hosts.freshStart and calls an entry point with a
 * recording callback. It then runs the screen that call asked to open, and checks the single JSON
 * result the callback got and that the screen closed itself. Failure paths are also confirmed
 * through Robolectric's captured log and toast output.
 */
package com.prinono.plus.linkplug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.duoyou.ad.openapi.DyAdListActivity;
import com.prinono.plus.FMRewardVideoActivity;
import com.prinono.plus.HXRewardVideoActivity;
import com.prinono.plus.MTGRewardVideoActivity;
import com.prinono.world.wxapi.WXEntryActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import io.dcloud.common.DHInterface.IWebview;
import com.mintegral.msdk.MIntegralSDK;
import com.prinono.plus.TTAdManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.json.JSONArray;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import testing.Hosts;

@RunWith(RobolectricTestRunner.class)
public class LinkTest {
    private final Link link = new Link();
    /**
     * Each callback result lands in calls, in arrival order.
     */
    private final Hosts.Recorder cb = new Hosts.Recorder();

    @Before
    public void setUp() throws Exception {
        Hosts.freshStart();
    }

    @Test
    public void initStartsEverySdk() {
        link.init();
        // get throws unless the ad SDK was initialised, so a non-null manager shows that init ran
        // it.
        assertNotNull(TTAdManagerHolder.get());
        assertFalse(Link.OAID.isEmpty());
        assertTrue(MIntegralSDK.isInitialised());
    }

    @Test
    public void getOaidIsEmptyBeforeInitAndTheDevicesAfter() {
        link.getOAID(cb);
        link.init();
        link.getOAID(cb);
        // The first call, made before init, reports an empty oaid. The second reports the
        // 36-character value that init stored in Link.OAID.
        assertEquals("", ((JSONObject) cb.calls.get(0)).getString("oaid"));
        String oaid = ((JSONObject) cb.calls.get(1)).getString("oaid");
        assertEquals(36, oaid.length());
        assertEquals(oaid, Link.OAID);
    }

    private void assertOnlyCall(String expected) {
        assertEquals(1, cb.calls.size());
        // Parsing the expected text with fastjson allows single quotes and bare keys, and the map
        // comparison ignores key order.
        assertEquals(JSON.parseObject(expected), cb.calls.get(0));
    }

    private static boolean logged(String tag, String text) {
        // True when any message logged under the tag contains the text.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void haixingPlaysTheHxVideoAndPaysTheReward() throws Exception {
        link.init();
        link.haixing("c1", "u1", "a1", cb);
        Activity screen = Hosts.startAskedActivity();
        assertOnlyCall("{verify:true, userid:'u1', code:'c1', attach:'a1'}");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void haixingBeforeHxInitReportsNoRewardAndCloses() throws Exception {
        // Without init the video screen fails and logs onFailed under RewardVideoADAct, yet still
        // reports a verify:false result.
        link.haixing("c1", "u1", "a1", cb);
        Activity screen = Hosts.startAskedActivity();
        assertOnlyCall("{verify:false, userid:'u1', code:'c1', attach:'a1'}");
        assertTrue(logged("RewardVideoADAct", "onFailed"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mintegralShowsTheVideoAndPaysTheReward() throws Exception {
        link.init();
        link.mintegral("c2", "u2", "a2", cb);
        Activity screen = Hosts.startAskedActivity();
        assertOnlyCall("{verify:true, userid:'u2', code:'c2', attach:'a2'}");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mintegralBeforeItsInitReportsNoReward() throws Exception {
        link.mintegral("c2", "u2", "a2", cb);
        Activity screen = Hosts.startAskedActivity();
        assertOnlyCall("{verify:false, userid:'u2', code:'c2', attach:'a2'}");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rewardv2LoadsTheSlotAndPaysItsReward() throws Exception {
        link.init();
        link.rewardv2("945", "u3", "a3", cb);
        Activity screen = Hosts.startAskedActivity();
        // Slot 945 is expected to pay amount 1 named 能量, with no userid or code in the result.
        assertOnlyCall("{verify:true, amount:1, name:'能量', attach:'a3'}");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void rewardWithEmptyCodeOrNoStoredCallback() throws Exception {
        link.init();
        // reward takes no callback argument and answers through the static Link.Callback, so the
        // test sets it first.
        Link.Callback = cb;
        // An empty code is expected to fail with a result that carries only verify and attach.
        link.reward("", "u3", "a3");
        Activity failed = Hosts.startAskedActivity();
        assertOnlyCall("{verify:false, attach:'a3'}");
        assertTrue(failed.isFinishing());

        Link.Callback = null;
        // With no stored callback nothing is reported, but the screen logs its note under the tag
        // named tag and still closes.
        link.reward("945", "u3", "a3");
        Activity paid = Hosts.startAskedActivity();
        assertTrue(logged("tag", "无回调 Callback"));
        assertTrue(paid.isFinishing());
    }

    @Test
    public void feimaShowsTheAdAndPaysOnLandingPageClose() throws Exception {
        link.feima("app", "ad", "key", "a4", cb);
        Activity screen = Hosts.startAskedActivity();
        assertOnlyCall("{verify:true, appid:'app', adid:'ad', key:'key', attach:'a4'}");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void feimaWithEmptyKeyToastsAndCloses() throws Exception {
        link.feima("app", "ad", "", "a4", cb);
        Activity screen = Hosts.startAskedActivity();
        // An empty key makes the screen toast its failure text and report verify:false, echoing
        // the same fields.
        assertEquals("广告加载失败！", ShadowToast.getTextOfLatestToast());
        assertOnlyCall("{verify:false, appid:'app', adid:'ad', key:'', attach:'a4'}");
        assertTrue(screen.isFinishing());
    }

    /** The screen the call asks for, created without letting its ad network answer yet. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T createAsked() throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // The controller builds the activity without running any lifecycle step, and the
        // instrumentation call then runs only onCreate. The unchecked cast takes T from the
        // caller's variable, so a different started screen fails with ClassCastException at the
        // assignment.
        T screen = Robolectric.buildActivity(type, intent).get();
        InstrumentationRegistry.getInstrumentation().callActivityOnCreate(screen, null);
        return screen;
    }

    @Test
    public void closingBeforeTheRewardOrAFailedShowReportsNoReward() throws Exception {
        link.feima("app", "ad", "key", "a4", cb);
        FMRewardVideoActivity feima = createAsked();
        // Each screen's close or failure callback is called by hand, before any reward was
        // granted.
        feima.onVideoPlayClose(0);
        link.mintegral("c2", "u2", "a2", cb);
        MTGRewardVideoActivity closed = createAsked();
        // A close with false as the first argument and, on a second screen, a show failure are
        // each expected to give the same verify:false result.
        closed.onAdClose(false, "1", 1);
        link.mintegral("c2", "u2", "a2", cb);
        MTGRewardVideoActivity notShown = createAsked();
        notShown.onShowFail("no video");
        link.haixing("c1", "u1", "a1", cb);
        HXRewardVideoActivity hx = createAsked();
        hx.onADClosed();
        // The four results arrive in call order, one per screen.
        assertEquals(JSON.parseArray("[{verify:false, appid:'app', adid:'ad', key:'key', attach:'a4'},"
                + "{verify:false, userid:'u2', code:'c2', attach:'a2'}, {verify:false, userid:'u2', code:'c2', attach:'a2'},"
                + "{verify:false, userid:'u1', code:'c1', attach:'a1'}]"), cb.calls);
        for (Activity screen : new Activity[]{feima, closed, notShown, hx}) {
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void gameListOpensTheOfferWallForTheUser() throws Exception {
        link.init();
        link.GameList("u9");
        DyAdListActivity wall = Hosts.startAskedActivity();
        Intent intent = wall.getIntent();
        assertEquals("u9", intent.getStringExtra("user_id"));
        // The offer wall is expected to receive the user id and the OAID stored by init.
        assertEquals(Link.OAID, intent.getStringExtra("oaid"));
    }

    @Test
    public void linkv2RewardReachesTheCallingWebview() throws Exception {
        List<String> js = new ArrayList<>();
        // IWebview is used as a lambda that records every JavaScript string sent to the page.
        IWebview webview = js::add;
        Linkv2 linkv2 = new Linkv2();
        linkv2.init(webview, new JSONArray());
        // The arguments are, by position, the slot, the user, the attach value and the page's
        // callback id.
        linkv2.reward(webview, new JSONArray().put("945").put("u").put("x").put("cb7"));
        Hosts.startAskedActivity();
        assertEquals(1, js.size());
        // The one script sent back names callback cb7 and carries verify true.
        assertTrue(js.get(0), js.get(0).contains("\"cb7\""));
        assertTrue(js.get(0), js.get(0).contains("\"verify\":true"));
    }

    @Test
    public void weChatCallbackIsTakenAndFinished() {
        // An intent marked as a WeChat command is expected to be handled during setup, which
        // closes the screen.
        Intent fromWeChat = new Intent().putExtra("_wxapi_command_type", 1);
        Activity screen = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        assertTrue(screen.isFinishing());
    }
}
