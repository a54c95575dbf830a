// Stand-in for the HX game-list server's game info: id (gd), name (gn), icon url (giu), game url (gu), players (gun).
package com.qq.e.o.d.m;

public class gi {
    private int gd;
    private String gn;
    private String giu;
    private String gu;
    private int gun;

    public int getGd() {
        return gd;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public String getGn() {
        return gn;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public String getGiu() {
        return giu;
    }

    public void setGiu(String giu) {
        this.giu = giu;
    }

    public String getGu() {
        return gu;
    }

    public void setGu(String gu) {
        this.gu = gu;
    }

    public int getGun() {
        return gun;
    }

    public void setGun(int gun) {
        this.gun = gun;
    }
}
