/*
 * Holds one ad setting from the game-list answer: the position glal and the ad type glat, both
 * ints.
 */
package hx.ad.game.data;

/**
 * 广告配置：广告位置 glal、广告类型 glat
 */
public class Glas {
    private int glal;
    private int glat;

    public int getGlal() {
        return glal;
    }

    public void setGlal(int glal) {
        this.glal = glal;
    }

    public int getGlat() {
        return glat;
    }

    public void setGlat(int glat) {
        this.glat = glat;
    }
}
