/*
 * Fetches the mini game center data once and keeps the hxmsList and glasList parsed from the reply
 * for the whole app. init sends a game list request carrying terminal info and marks the instance
 * initialized only after the reply parses; later calls report success at once without a new
 * request. getGlatForGlal searches glasList, so it needs a completed init.
 */
package hx.ad.game;

import app.context.AppContextHolder;
import com.qq.e.o.data.HttpUtils;
import com.qq.e.o.data.HttpUtilsCallback;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;

import hx.ad.game.data.Glas;
import hx.ad.game.data.HXADGameListReq;
import hx.ad.game.data.HXADGameListResp;
import hx.ad.game.data.Hxms;
import hx.ad.utils.HXUtils;

import java.util.List;

public class HXGameData {
    public List<Hxms> hxmsList;
    public List<Glas> glasList;
    private boolean initialized = false;
    private static HXGameData instance;

    public static HXGameData getInstance() {
        if (instance == null) {
            instance = new HXGameData();
        }
        return instance;
    }

    /**
     * Ad position keys, matched against each glas entry's getGlal value.
     */
    public interface AD_POS {
        int LIST_NATIVE = 1;
        int LIST_INSERT = 2;
        int OPEN_GAME = 3;
        int LEAVE_GAME = 4;
    }

    public void init(HXInterfaceGameInit initCallback) {

        if (initialized) {
            initCallback.initSuccess();
            return;
        }
        final HXADGameListReq req = new HXADGameListReq();
        req.setTerminalInfo(TInfoUtil.getTInfo(AppContextHolder.context));

        HttpUtils.sendGameListReq(req, new HttpUtilsCallback() {
            @Override
            public void onSuccess(int status, String content) {
                // Recent games are loaded before parsing, even if the reply then fails to parse.
                RecentGameManager.load(AppContextHolder.context);
                try {
                    HXADGameListResp rsp = JsonUtil.parseObject(content, HXADGameListResp.class);
                    hxmsList = rsp.getHxms();
                    glasList = rsp.getGlas();
                } catch (RuntimeException e) {
                    onFailed(status, e);
                    return;
                }
                initialized = true;
                initCallback.initSuccess();
            }

            @Override
            public void onFailed(int status, Throwable error) {
                HXUtils.log("小游戏中心初始化失败:" + status + ", " + error.getMessage());
                initCallback.initFail();
            }
        });
    }

    /**
     * Returns the getGlat value of the first entry whose getGlal equals glal, or -1 when no entry
     * matches.
     */
    public int getGlatForGlal(int glal) {
        for (Glas item : glasList) {
            if (item.getGlal() == glal) {
                return item.getGlat();
            }
        }

        return -1;
    }
}
