/*
 * Tests the mini-game flow end to end under Robolectric. It covers the game SDK init, the section
 * list in an activity and in a fragment, and the game page with its WebView and JavaScript ad
 * bridge. It also covers the ads tied to the list, entry and exit positions. Each test serves a
 * game list from a temporary file whose address goes in the HttpUtils.GAME_LIST_URL system
 * property, then opens screens through Link and Hosts and reads the rows back as text. Ads are
 * recognised from log lines.
 */
package hx.ad.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.prinono.plus.linkplug.Link;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.data.HttpUtils;

import hx.ad.HXADConfig;
import hx.ad.game.data.Glas;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testing.Hosts;

@RunWith(RobolectricTestRunner.class)
public class MiniGameTest {
    /**
     * A lenient JSON template with single quotes and bare keys: two sections holding games 7, 8
     * and 9, then the ad types for positions 2, 3 and 4, which serve fills in. Player counts show
     * in tens of thousands by integer division: 123456 gives 12W, 20000 gives 2W, and 5000 gives
     * 0W.
     */
    private static final String LIST = "{hxms:[{mn:'热门',st:1,gs:["
            + "{gd:7,gn:'跳一跳',giu:'',gu:'https://games.example/7/',gun:123456},"
            + "{gd:8,gn:'消消乐',gu:'https://games.example/8/',gun:20000}]},"
            + "{mn:'新游',st:2,gs:[{gd:9,gn:'2048',gu:'https://games.example/9/',gun:5000}]}],"
            + "glas:[{glal:2,glat:%d},{glal:3,glat:%d},{glal:4,glat:%d}]}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Hosts.freshStart();
        HXSdk.initSDK(app, "game", "hx-app");
        // The default list has no ad at any position.
        serve(0, 0, 0);
    }

    @After
    public void tearDown() {
        // The property and the debug flag are process-wide, so without this reset they would leak
        // into later tests.
        System.clearProperty(HttpUtils.GAME_LIST_URL);
        HXADConfig.DEBUG = false;
    }

    /**
     * The arguments are the ad types for positions 2, 3 and 4. The assertions pair type 2 with an
     * interstitial, 7 with a full-screen video, 5 with a rewarded video, and 0 with no ad.
     */
    private void serve(int listAd, int entryAd, int exitAd) throws Exception {
        File list = folder.newFile();
        Files.write(list.toPath(), String.format(LIST, listAd, entryAd, exitAd).getBytes("UTF-8"));
        // Each call writes a new file, and its address replaces the earlier one.
        System.setProperty(HttpUtils.GAME_LIST_URL, list.toURI().toString());
    }

    private int id(String name) {
        return app.getResources().getIdentifier(name, "id", app.getPackageName());
    }

    private ActivityController<MiniGameListActivity> openList() throws Exception {
        // MiniGameList only asks for the list screen. Hosts.startAsked runs it, and the looper is
        // idled until the asynchronously set adapter appears.
        new Link().MiniGameList();
        ActivityController<MiniGameListActivity> list = Hosts.startAsked();
        ListView listView = list.get().findViewById(id("lv_game"));
        Hosts.idleUntil(() -> listView.getAdapter() != null);
        return list;
    }

    /** Each row: its section name, then the name and players of each of its games. */
    private List<String> rows(ListView listView) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = listView.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is built fresh with no recycled view, and the name and player count are
            // read from every game view inside it.
            View row = adapter.getView(i, null, listView);
            StringBuilder text = new StringBuilder(((TextView) row.findViewById(id("tv_section_name"))).getText());
            ViewGroup games = row.findViewById(id("ll_games"));
            for (int g = 0; g < games.getChildCount(); g++) {
                View game = games.getChildAt(g);
                text.append(" | ").append(((TextView) game.findViewById(id("tv_name"))).getText())
                        .append(' ').append(((TextView) game.findViewById(id("tv_people"))).getText());
            }
            rows.add(text.toString());
        }
        return rows;
    }

    private void tapGame(ListView listView, int section, int game) {
        // A new row view is built, and its chosen game view is clicked.
        View row = listView.getAdapter().getView(section, null, listView);
        ((ViewGroup) row.findViewById(id("ll_games"))).getChildAt(game).performClick();
    }

    private static boolean logged(String text) {
        // Searches every tag, unlike the HXAD-only reads below.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.contains(text));
    }

    @Test
    public void gameSdkInitLoadsOnceAndFailsWithoutItsServer() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).get();
        List<String> heard = new ArrayList<>();
        HXInterfaceGameInit cb = new HXInterfaceGameInit() {
            @Override
            public void initSuccess() {
                heard.add("success");
            }

            @Override
            public void initFail() {
                heard.add("fail");
            }
        };
        // Four setups in turn: no address, a missing file, an empty file, then a valid list. Each
        // init must answer once before the next one starts.
        System.clearProperty(HttpUtils.GAME_LIST_URL);
        HXADGame.getInstance().init(host, cb);
        Hosts.idleUntil(() -> heard.size() == 1);
        System.setProperty(HttpUtils.GAME_LIST_URL, new File(folder.getRoot(), "missing").toURI().toString());
        HXADGame.getInstance().init(host, cb);
        Hosts.idleUntil(() -> heard.size() == 2);
        System.setProperty(HttpUtils.GAME_LIST_URL, folder.newFile().toURI().toString());
        HXADGame.getInstance().init(host, cb);
        Hosts.idleUntil(() -> heard.size() == 3);
        serve(0, 0, 0);
        HXADGame.getInstance().init(host, cb);
        Hosts.idleUntil(() -> heard.size() == 4);
        // The successful load keeps both sections in HXGameData.
        assertEquals(2, HXGameData.getInstance().hxmsList.size());

        System.clearProperty(HttpUtils.GAME_LIST_URL);
        // With the list already loaded, init answers success at once, with no server and no
        // idling, which the fifth expected entry checks.
        HXADGame.getInstance().init(host, cb);
        assertEquals(List.of("fail", "fail", "fail", "success", "success"), heard);
    }

    @Test
    public void listShowsSectionsThenRecentGamesFirstAlsoAfterRestart() throws Exception {
        ActivityController<MiniGameListActivity> list = openList();
        ListView listView = list.get().findViewById(id("lv_game"));
        assertEquals(List.of("热门 | 跳一跳 12W人在玩 | 消消乐 2W人在玩", "新游 | 2048 0W人在玩"), rows(listView));

        // Tapping section 1, game 0 opens game 9, which is then recorded as the most recent game.
        tapGame(listView, 1, 0);
        ActivityMiniGame game = Hosts.startAskedActivity();
        assertEquals(9, game.getIntent().getIntExtra("id", 0));
        // The list rebuilds on resume and puts a 最近在玩 row holding only game 9 first.
        list.pause().resume();
        assertEquals("最近在玩 | 2048 0W人在玩", rows(listView).get(0));

        Hosts.freshStart();
        HXSdk.initSDK(app, "game", "hx-app");
        ListView again = openList().get().findViewById(id("lv_game"));
        // After a fresh start the recent row still comes first, ahead of the two served sections,
        // three rows in all.
        assertEquals(List.of("最近在玩 | 2048 0W人在玩", "热门 | 跳一跳 12W人在玩 | 消消乐 2W人在玩",
                "新游 | 2048 0W人在玩"), rows(again));
    }

    @Test
    public void listAdFollowsPosition2AndBackArrowCloses() throws Exception {
        // Type 2 at position 2 shows an interstitial on the list, and no full-screen video.
        serve(2, 0, 0);
        MiniGameListActivity list = openList().get();
        assertTrue(logged("InterstitialAD shown"));
        assertFalse(logged("FullscreenVideoAD played"));
        ImageView back = list.findViewById(id("iv_return"));
        // The back arrow must have an image, and tapping it closes the list.
        assertNotNull(back.getDrawable());
        back.performClick();
        assertTrue(list.isFinishing());

        Hosts.freshStart();
        HXSdk.initSDK(app, "game", "hx-app");
        // Type 7 at position 2 plays a full-screen video instead.
        serve(7, 0, 0);
        openList();
        assertTrue(logged("FullscreenVideoAD played"));
    }

    @Test
    public void fragmentListLogsABadAnswerThenShowsTheRowsAndRefreshesOnResume() throws Exception {
        // An empty file is a bad answer, and the fragment is expected to log a failure instead of
        // filling rows.
        System.setProperty(HttpUtils.GAME_LIST_URL, folder.newFile().toURI().toString());
        FragmentActivity empty = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        empty.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HXADFragmentGameList.newInstance()).commitNow();
        Hosts.idleUntil(() -> logged("mini game failed"));
        assertTrue(logged("mini game failed"));

        serve(0, 0, 0);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HXADFragmentGameList.newInstance()).commitNow();
        ListView listView = host.get().findViewById(id("lv_game"));
        Hosts.idleUntil(() -> listView.getAdapter() != null && listView.getAdapter().getCount() == 2);
        assertEquals(List.of("热门 | 跳一跳 12W人在玩 | 消消乐 2W人在玩", "新游 | 2048 0W人在玩"), rows(listView));

        // Game 7 is saved as recent directly, so the resumed fragment rebuilds with a 最近在玩 row
        // holding 跳一跳.
        RecentGameManager.saveRecentGame(app, 7);
        host.pause().resume();
        assertEquals("最近在玩 | 跳一跳 12W人在玩", rows(listView).get(0));
    }

    private ActivityController<ActivityMiniGame> openFirstGame() throws Exception {
        tapGame(openList().get().findViewById(id("lv_game")), 0, 0);
        return Hosts.startAsked();
    }

    @Test
    public void tappedGamePlaysInTheWebViewAndSavesItsPlayTime() throws Exception {
        // Type 2 at position 3 shows an interstitial as the game page opens.
        serve(0, 2, 0);
        List<int[]> times = new ArrayList<>();
        // Records each game id and seconds pair that the page reports.
        HXADGame.getInstance().cp_game_delegate = (id, seconds) -> times.add(new int[]{id, seconds});
        ActivityController<ActivityMiniGame> page = openFirstGame();
        WebView webView = page.get().findViewById(id("wv_game"));
        // Game 7, the first game of section 0, loads its gu address.
        assertEquals("https://games.example/7/", shadowOf(webView).getLastLoadedUrl());
        assertTrue(logged("InterstitialAD shown"));
        ImageView refresh = page.get().findViewById(id("iv_refresh"));
        assertNotNull(refresh.getDrawable());
        refresh.performClick();
        // The refresh button reloads the WebView exactly once.
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // Destroying the page reports the play time for game 7, and the same seconds are stored
        // under time_7 in hx_recent_games.
        page.pause().stop().destroy();
        assertEquals(7, times.get(0)[0]);
        // Mode 0 is Context.MODE_PRIVATE, the mode RecentGameManager uses.
        int saved = app.getSharedPreferences("hx_recent_games", 0).getInt("time_7", -1);
        assertEquals(times.get(0)[1], saved);
    }

    @Test
    public void closeShowsTheExitAdOfPosition4ThenCloses() throws Exception {
        // The exit ad types tried in turn are interstitial, full-screen, rewarded and none.
        for (int exitAd : new int[]{2, 7, 5, 0}) {
            ActivityMiniGame page = openFirstGame().get();
            Glas exit = new Glas();
            exit.setGlal(4);
            exit.setGlat(exitAd);
            // Replaces the loaded ad settings with a single entry for position 4, so only the exit
            // ad is in play.
            HXGameData.getInstance().glasList = Collections.singletonList(exit);
            // Clearing the logs keeps the previous round's ad lines from matching.
            ShadowLog.clear();
            ImageView close = page.findViewById(id("iv_close"));
            assertNotNull(close.getDrawable());
            close.performClick();
            // With type 0 the page closes at once. With an ad it closes only after the ad runs,
            // hence the idle that follows.
            assertEquals("exit ad " + exitAd, exitAd == 0, page.isFinishing());
            Hosts.idleUntil(page::isFinishing);
            assertTrue("exit ad " + exitAd, page.isFinishing());
            // Only the log line of the chosen ad type appears, and none appears with type 0.
            assertEquals(exitAd == 2, logged("InterstitialAD shown"));
            assertEquals(exitAd == 7, logged("FullscreenVideoAD played"));
            assertEquals(exitAd == 5, logged("RewardVideoAD played"));
        }
    }

    @Test
    public void pageAdsReportEachStateToTheGamesFunction() throws Exception {
        HXADConfig.DEBUG = true;
        // Opening game 7 also records it as recent, which is why the list opened at the end counts
        // 3 rows: the recent row plus the two sections.
        ActivityMiniGame page = openFirstGame().get();
        WebView webView = page.findViewById(id("wv_game"));
        HXADGameH5 bridge = (HXADGameH5) shadowOf(webView).getJavascriptInterface("HXADH5");
        // method, first and last state it logs, the last call the page gets (a closed full-screen ad loads the next)
        String[][] cases = {{"showRewardVideoAD", "激励视频:可以发放奖励", "激励视频:关闭", "3"},
                {"showInsertAD", "插屏:加载成功", "插屏:关闭", "3"},
                {"showFullScreenAD", ":可以发放奖励", ":关闭", "0"},
                {"showBannerAD", "Banner:加载成功", "Banner:加载成功", "0"},
                {"closeBannerAD", "Banner:关闭", "Banner:关闭", "3"}};
        for (String[] c : cases) {
            ShadowLog.clear();
            // Each bridge method is called by name, with f as the page's callback function.
            HXADGameH5.class.getMethod(c[0], String.class).invoke(bridge, "f");
            shadowOf(page.getMainLooper()).idle();
            List<String> said = new ArrayList<>();
            ShadowLog.getLogsForTag("HXAD").forEach(l -> said.add(l.msg));
            // The first state must appear, and the last state's final occurrence must not come
            // before it.
            assertTrue(c[0] + said, said.indexOf(c[1]) >= 0 && said.lastIndexOf(c[2]) >= said.indexOf(c[1]));
            String last = shadowOf(webView).getLastLoadedUrl();
            // The page's last call is f with the code this case expects.
            assertEquals(c[0], "javascript:f(" + c[3] + ")", last);
            ViewGroup banner = page.findViewById(id("fl_banner"));
            // Only showBannerAD leaves a banner view in the container, and closeBannerAD empties
            // it again.
            assertEquals(c[0], c[0].equals("showBannerAD") ? 1 : 0, banner.getChildCount());
        }
        // the page's callbacks stay set: opening the list again (no page) must not call into a missing WebView
        assertEquals(3, openList().get().<ListView>findViewById(id("lv_game")).getAdapter().getCount());
    }
}
