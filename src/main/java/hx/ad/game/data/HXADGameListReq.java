/*
 * Carries the game-list request body, a map of terminal details from string keys to string values.
 */
package hx.ad.game.data;

import java.util.Map;

/**
 * 游戏列表请求
 */
public class HXADGameListReq {
    private Map<String, String> terminalInfo;

    public Map<String, String> getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(Map<String, String> terminalInfo) {
        this.terminalInfo = terminalInfo;
    }
}
