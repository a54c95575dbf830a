/*
 * Runs one H5 mini game inside a WebView and manages the ads and play statistics around it.
 * onCreate wires the refresh and close buttons, starts a one-second timer that counts play time,
 * loads the game URL, and shows the entry ad picked by HXGameData for OPEN_GAME. Closing asks
 * HXGameData for the LEAVE_GAME ad type and routes to HXADGameH5. onDestroy stops the timer, saves
 * the game id and seconds played through RecentGameManager, and reports them to the CP delegate if
 * one is set.
 */
package hx.ad.game;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import hx.ad.HXADConfig;

import java.util.Timer;
import java.util.TimerTask;

public class ActivityMiniGame extends Activity{

    private WebView webView;
    private String gameUrl;
    private int gameId;

    /**
     * Written by the Timer thread and read on the main thread in onDestroy, so it is volatile.
     */
    private volatile int elapsedSeconds = 0;
    private Timer playTimer;
    private FrameLayout bannerContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout and view ids are resolved by name at runtime; a name that does not exist resolves
        // to 0.
        setContentView(getResourceId("hx_mini_game_activity", "layout"));
        webView = findViewById(getResourceId("wv_game", "id"));
        bannerContainer = findViewById(getResourceId("fl_banner","id"));


        ImageView ivRefresh = findViewById(getResourceId("iv_refresh", "id") );
        ImageView ivClose = findViewById(getResourceId("iv_close", "id") );

        ivRefresh.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(webView != null){
                            webView.reload();
                        }
                    }
                }
        );
        // Only the fallback branch calls finish() here; in the ad branches, closing is left to
        // HXADGameH5.
        ivClose.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击关闭的时候，播放广告
                        int glatForOut = HXGameData.getInstance().getGlatForGlal(HXGameData.AD_POS.LEAVE_GAME);
                        if(glatForOut == HXADConfig.AD_TYPE.INTERSTITIAL){
                            HXADGameH5.getInstance().showInterstitialAD(ActivityMiniGame.this,true);
                        }else if(glatForOut == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO){
                            HXADGameH5.getInstance().loadFullscreenVideoAndFinish(ActivityMiniGame.this,true);
                        }else if(glatForOut == HXADConfig.AD_TYPE.REWARD_VIDEO){
                            HXADGameH5.getInstance().loadRewardVideoAndFinish(ActivityMiniGame.this,true);
                        }else{
                            finish();
                        }
                    }
                }
        );



        //开启定时器，统计游戏玩的时间
        playTimer = new Timer();
        // Delay 0 and period 1000 ms: the first tick runs at once, so after about 10 seconds of
        // play the count is roughly 11.
        playTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                elapsedSeconds++;
            }
        }, 0, 1000);
        // initWebView also reads gameId and HXADGameH5.sequence from the intent, and binds
        // HXADGameH5 to this activity's WebView and banner container.
        initWebView();

        //进入游戏的时候，播放广告
        int glatForIn = HXGameData.getInstance().getGlatForGlal(HXGameData.AD_POS.OPEN_GAME);
        if(glatForIn == HXADConfig.AD_TYPE.INTERSTITIAL){
            HXADGameH5.getInstance().showInterstitialAD(this,false);
        }else if(glatForIn == HXADConfig.AD_TYPE.FULLSCREEN_VIDEO){
            HXADGameH5.getInstance().loadFullscreenVideoAndFinish(this,false);
        }else if(glatForIn == HXADConfig.AD_TYPE.REWARD_VIDEO){
            HXADGameH5.getInstance().loadRewardVideoAndFinish(this,false);
        }

    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before elapsedSeconds is read, so the value saved and the value
        // reported below are the same.
        if(playTimer != null){
            playTimer.cancel();
        }
        // If the intent carried no "id", this saves under id 0.
        RecentGameManager.saveGameTime(this, gameId, elapsedSeconds);
        HXADGameH5.getInstance().destroyBannerAD();
        if(webView != null){
            webView.destroy();
        }
        // The CP delegate is optional; with none set, play time is stored locally only.
        if(HXADGame.getInstance().cp_game_delegate != null){
            HXADGame.getInstance().cp_game_delegate.gameTime(HXADGameH5.sequence,elapsedSeconds);
        }
        super.onDestroy();
    }

    private int getResourceId(String name, String type) {
        return getResources().getIdentifier(name, type, getPackageName());
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView(){
        // Without an intent, gameUrl stays null and gameId stays 0.
        if (getIntent() != null) {
            gameUrl = getIntent().getStringExtra("url");
            gameId = getIntent().getIntExtra("id", 0);

            //记录当前游戏id
            HXADGameH5.sequence = gameId;
        }
        // Records the game as recently played as soon as it is opened, before the page loads.
        RecentGameManager.saveRecentGame(this, gameId);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持缩放
        webView.getSettings().setSupportZoom(true);
        //自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        //设置缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //开启本地DOM存储
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebViewClient(
                new WebViewClient(){
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false keeps every navigation inside this WebView rather than
                        // handing it to another app.
                        return false;
                    }
                }
        );
        webView.loadUrl(gameUrl);
        // Exposes the object returned by HXADGameH5.init to the page's JavaScript under the name
        // "HXADH5".
        webView.addJavascriptInterface(HXADGameH5.getInstance().init(this,webView,bannerContainer),"HXADH5");
    }
}
