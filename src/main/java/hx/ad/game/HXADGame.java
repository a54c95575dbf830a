/*
 * Lazily created singleton that puts the SDK into mini-game mode: it sets the flag, stores the
 * application context, initialises HXADGameH5 without a WebView, then passes the init callback to
 * HXGameData. It also holds the CP delegate that receives play-time reports.
 */
package hx.ad.game;

import android.app.Activity;

import app.context.AppContextHolder;

import hx.ad.HXADConfig;

public class HXADGame {
    private static HXADGame instance;

    public InterfaceGame cp_game_delegate = null;

    public static HXADGame getInstance() {
    if (instance == null) {
        instance = new HXADGame();
    }
    return instance;
}

    public void init(Activity context,HXInterfaceGameInit cp_delegate){
        HXADConfig.IS_MINI_GAME = true;
        new AppContextHolder(context.getApplicationContext());
        HXADGameH5.getInstance().init(context,null,null);
        HXGameData.getInstance().init(cp_delegate);
    }
}
