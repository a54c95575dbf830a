/*
 * Shows the mini game list screen. After the game center initializes, it preloads the fullscreen
 * ad, shows the ad configured for the list position, fills the list with the game groups plus a
 * recent-games group on top, and preloads a reward video. The list is rebuilt on each resume so
 * the recent group is read again, and onDestroy clears HXADConfig.IS_MINI_GAME.
 */
package hx.ad.game;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.qq.e.o.d.m.gi;

import hx.ad.HXADConfig;
import hx.ad.game.data.Hxms;

import java.util.ArrayList;
import java.util.List;

public class MiniGameListActivity extends Activity {
    private ListView listView;
    private GameSectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getResourceId("hx_mini_game_list_activity", "layout"));
        initViews();
        HXADGame.getInstance().init(this, new HXInterfaceGameInit() {
            @Override
            public void initSuccess() {
                // The fullscreen ad is preloaded here so HXADGameH5 holds an ad before any
                // showFullScreenAD call.
                HXADGameH5.getInstance().loadFullscreenVideoAD(MiniGameListActivity.this, true);
                // The ad type configured for LIST_INSERT picks the entry ad: an interstitial, or a
                // one-shot fullscreen video. Both run with finish disabled so the list stays open;
                // any other value shows no ad.
                if (HXGameData.getInstance().getGlatForGlal(HXGameData.AD_POS.LIST_INSERT) == HXADConfig.AD_TYPE.INTERSTITIAL) {
                    HXADGameH5.getInstance().showInterstitialAD(MiniGameListActivity.this, false);
                } else if (HXGameData.getInstance().getGlatForGlal(HXGameData.AD_POS.LIST_INSERT) == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO) {
                    HXADGameH5.getInstance().loadFullscreenVideoAndFinish(MiniGameListActivity.this, false);
                }


                adapter = new GameSectionAdapter(MiniGameListActivity.this, buildGameList());
                listView.setAdapter(adapter);
                HXADGameH5.getInstance().loadRewardVideoAD(MiniGameListActivity.this, true);
            }

            @Override
            public void initFail() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HXADConfig.IS_MINI_GAME = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adapter stays null until init succeeds, so a resume before then has nothing to refresh.
        if (adapter != null) {
            adapter.refresh(buildGameList());
        }
    }

    private Hxms createRecentGameItem() {
        List<gi> games = RecentGameManager.getRecentGames(this,HXGameData.getInstance().hxmsList);
        // When there are no recent games, no recent group is added to the list.
        if (games == null) {
            return null;
        }
        Hxms recentGameItem = new Hxms();
        recentGameItem.setMn("最近在玩");
        recentGameItem.setSt(0);
        recentGameItem.setGs(games);
        return recentGameItem;
    }

    private void initViews() {
        ImageView returnImage = findViewById(getResourceId("iv_return", "id"));
        listView = findViewById(getResourceId("lv_game", "id"));

        returnImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private int getResourceId(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }

    private List<Hxms> buildGameList() {
        // Copying into a new list keeps the recent group out of HXGameData's shared hxmsList;
        // before the data loads, the result is empty.
        List<Hxms> hxmsList = new ArrayList<>();
        if (HXGameData.getInstance().hxmsList != null) {
            hxmsList.addAll(HXGameData.getInstance().hxmsList);
            Hxms recentGameList = createRecentGameItem();
            if (recentGameList != null) {
                hxmsList.add(0, recentGameList);
            }
        }
        return hxmsList;
    }
}
