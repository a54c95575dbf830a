/*
 * Remembers which games were opened, newest first, as a comma-joined id list in a private
 * SharedPreferences file. It also adds up play seconds per game, under one key per id. The id list
 * is cached in a static field that load fills from storage. getRecentGames and saveRecentGame load
 * it on first use, and every save rewrites the whole stored list.
 */
package hx.ad.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.qq.e.o.d.m.gi;

import hx.ad.game.data.Hxms;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近在玩的游戏（新的在前）和每个游戏玩的时间，存在 SharedPreferences 里
 */
public class RecentGameManager {
    private static final String PREFS = "hx_recent_games";
    private static final String KEY_IDS = "ids";
    /**
     * Null until the first load, then shared by every caller in the process.
     */
    private static List<Integer> recentIds;

    public static void load(Context context) {
        recentIds = new ArrayList<>();
        String ids = prefs(context).getString(KEY_IDS, "");
        // An empty stored string yields no ids.
        for (String id : TextUtils.split(ids, ",")) {
            recentIds.add(Integer.valueOf(id));
        }
    }

    public static List<gi> getRecentGames(Context context, List<Hxms> hxmsList) {
        if (recentIds == null) {
            load(context);
        }
        List<gi> games = new ArrayList<>();
        if (hxmsList != null) {
            // Ids whose game is in no section are skipped, and the rest keep the stored order.
            for (Integer id : recentIds) {
                gi game = findGame(hxmsList, id);
                if (game != null) {
                    games.add(game);
                }
            }
        }
        // Callers get null rather than an empty list when nothing matches.
        return games.isEmpty() ? null : games;
    }

    public static void saveRecentGame(Context context, gi game) {
        saveRecentGame(context, game.getGd());
    }

    public static void saveRecentGame(Context context, int gameId) {
        if (recentIds == null) {
            load(context);
        }
        // Removing by value before inserting keeps each id once: saving 9 onto [7, 9, 8] gives [9,
        // 7, 8].
        recentIds.remove(Integer.valueOf(gameId));
        recentIds.add(0, gameId);
        prefs(context).edit().putString(KEY_IDS, TextUtils.join(",", recentIds)).apply();
    }

    /** 累加该游戏玩的秒数 */
    public static void saveGameTime(Context context, int gameId, int seconds) {
        SharedPreferences prefs = prefs(context);
        String key = "time_" + gameId;
        // For example, 30 stored seconds plus 12 new ones stores 42 under time_<id>.
        prefs.edit().putInt(key, prefs.getInt(key, 0) + seconds).apply();
    }

    private static gi findGame(List<Hxms> hxmsList, int id) {
        for (Hxms hxms : hxmsList) {
            if (hxms.getGs() == null) {
                continue;
            }
            for (gi game : hxms.getGs()) {
                if (game.getGd() == id) {
                    return game;
                }
            }
        }
        return null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
