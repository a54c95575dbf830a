/*
 * Fragment that lists mini games in sections, with a "最近在玩" (recently played) section placed first
 * when there is data. It starts two asynchronous tasks at once: an HTTP request for the game list
 * and initialisation of the game SDK. Each task's callback builds a fresh GameSectionAdapter, so
 * whichever finishes last supplies the adapter in use. SDK init success also preloads ads. The
 * fragment turns HXADConfig.IS_MINI_GAME on while loading and back off when it is destroyed.
 */
package hx.ad.game;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.qq.e.o.d.m.gi;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;

import hx.ad.HXADConfig;
import hx.ad.game.data.HXADGameListReq;
import hx.ad.game.data.HXADGameListResp;
import hx.ad.game.data.Hxms;

import java.util.ArrayList;
import java.util.List;

public class HXADFragmentGameList extends Fragment {

    private Context context;
    private List<Hxms> gameList;
    private GameSectionAdapter adapter;
    private ListView listView;
    private int getResourceId(String name, String type) {
        return getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static HXADFragmentGameList newInstance(){
        return new HXADFragmentGameList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is cached here because getResourceId and the callbacks below use it; the
        // host is cast to Activity, so it must be one.
        this.context = getContext();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceId("hx_mini_game_list_fragment", "layout"), null);

        initData(view);
        // Only sends the request; the list view is filled later in onSuccess.
        loadGameList();

        //init game sdk
        HXADGame.getInstance().init(
                (Activity) this.context,
                new HXInterfaceGameInit() {
                    @Override
                    public void initSuccess() {

                        //初始化成功之后，预加载全屏视频
                        HXADGameH5.getInstance().loadFullscreenVideoAD((Activity)context,true);
                        //按配置预加载插屏或全屏视频
                        if(HXGameData.getInstance().getGlatForGlal(HXGameData.AD_POS.LIST_INSERT) == HXADConfig.AD_TYPE.INTERSTITIAL){
                            HXADGameH5.getInstance().showInterstitialAD((Activity)context,false);
                        }else if(HXGameData.getInstance().getGlatForGlal(HXGameData.AD_POS.LIST_INSERT) == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO){
                            HXADGameH5.getInstance().loadFullscreenVideoAndFinish((Activity)context,false);
                        }

                        // If the game list has not arrived yet, buildGameList returns an empty
                        // list, and the list is filled again when the response comes.
                        adapter = new GameSectionAdapter((Activity) context, buildGameList());
                        listView.setAdapter(adapter);
                        //激励视频预加载
                        HXADGameH5.getInstance().loadRewardVideoAD((Activity)context,true);
                    }
                    @Override
                    public void initFail() {
                    }
                });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        HXADConfig.IS_MINI_GAME = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter exists only after SDK init or the network response has finished; resuming
        // rebuilds the list so the recent section reflects games just played.
        if (adapter != null) {
            adapter.refresh(buildGameList());
        }
    }

    private void loadGameList() {
        HXADConfig.IS_MINI_GAME = true;
        HXADGameListReq request = new HXADGameListReq();
        request.setTerminalInfo(TInfoUtil.getTInfo(context));
        HttpUtils.sendGameListReq(request, new HttpUtilsCallback() {
            @Override
            public void onFailed(int errCode, Throwable error) {
                ILog.e("mini game failed:" + errCode + ", " + error.getMessage());
            }

            @Override
            public void onSuccess(int code, String body) {
                // Recent games are loaded before the list is built so that buildRecentPlayedItem
                // sees stored data.
                RecentGameManager.load(context);
                // Parse failures go through onFailed with the HTTP code; if parseObject returns
                // null, the NullPointerException is caught here too, and gameList keeps its
                // previous value.
                try {
                    HXADGameListResp data = JsonUtil.parseObject(body, HXADGameListResp.class);
                    gameList = data.getHxms();
                } catch (RuntimeException e) {
                    onFailed(code, e);
                    return;
                }
                adapter = new GameSectionAdapter((Activity) context, buildGameList());
                listView.setAdapter(adapter);
            }
        });
    }
    private void initData(View view){
        listView = view.findViewById(getResourceId("lv_game","id"));
    }


    /**
     * Always returns a new list, so the adapter never holds gameList itself; e.g. 3 server
     * sections plus recent data give 4 entries, with recent at index 0. With no server list, it
     * returns an empty list even if recent data exists.
     */
    private List<Hxms> buildGameList() {
        List<Hxms> list = new ArrayList<>();
        if (gameList != null) {
            list.addAll(gameList);
            Hxms item = buildRecentPlayedItem();
            if (item != null) {
                list.add(0, item);
            }
        }
        return list;
    }

    /**
     * Yields null only when RecentGameManager returns null; otherwise it wraps the recent games,
     * matched against HXGameData's hxmsList, in a section item.
     */
    private Hxms buildRecentPlayedItem() {
        List<gi> data = RecentGameManager.getRecentGames(context, HXGameData.getInstance().hxmsList);
        if (data == null) {
            return null;
        } else {
            Hxms item = new Hxms();
            item.setMn("最近在玩");
            item.setSt(0);
            item.setGs(data);
            return item;
        }
    }
}
