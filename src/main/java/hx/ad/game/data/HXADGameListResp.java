/*
 * Holds the parsed game-list answer: the sections in hxms and the ad settings in glas. Either
 * stays null until it is set.
 */
package hx.ad.game.data;

import java.util.List;

/**
 * 游戏列表应答：游戏栏 hxms、广告配置 glas
 */
public class HXADGameListResp {
    private List<Hxms> hxms;
    private List<Glas> glas;

    public List<Hxms> getHxms() {
        return hxms;
    }

    public void setHxms(List<Hxms> hxms) {
        this.hxms = hxms;
    }

    public List<Glas> getGlas() {
        return glas;
    }

    public void setGlas(List<Glas> glas) {
        this.glas = glas;
    }
}
