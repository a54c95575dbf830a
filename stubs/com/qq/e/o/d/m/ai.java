// Stand-in for the HX ads SDK's ad-source info: the network (sdt), its app id (ai) and placement id (adpi).
package com.qq.e.o.d.m;

public class ai {
    private int sdt;
    private String ai;
    private String adpi;

    public int getSdt() {
        return sdt;
    }

    public void setSdt(int sdt) {
        this.sdt = sdt;
    }

    public String getAi() {
        return ai;
    }

    public void setAi(String ai) {
        this.ai = ai;
    }

    public String getAdpi() {
        return adpi;
    }

    public void setAdpi(String adpi) {
        this.adpi = adpi;
    }

    @Override
    public String toString() {
        return "ai{sdt=" + sdt + ", ai=" + ai + ", adpi=" + adpi + "}";
    }
}
