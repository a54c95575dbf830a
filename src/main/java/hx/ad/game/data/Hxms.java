/*
 * Holds one section of the game list: its title mn, a type value st and its game entries gs, each
 * filled through its setter.
 */
package hx.ad.game.data;

import com.qq.e.o.d.m.gi;

import java.util.List;

/**
 * 游戏列表的一栏：栏名 mn、类型 st、游戏 gs
 */
public class Hxms {
    private String mn;
    private int st;
    private List<gi> gs;

    public String getMn() {
        return mn;
    }

    public void setMn(String mn) {
        this.mn = mn;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public List<gi> getGs() {
        return gs;
    }

    public void setGs(List<gi> gs) {
        this.gs = gs;
    }
}
