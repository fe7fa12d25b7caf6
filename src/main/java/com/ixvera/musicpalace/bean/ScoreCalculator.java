/*
 * Holds a city, three score values kept as Strings and an int pos, and implements Serializable so
 * the whole object can be passed as one Intent or Bundle extra. The no-argument constructor leaves
 * every String null and pos at 0. The five-argument constructor sets all five fields at once.
 */
package com.ixvera.musicpalace.bean;

import java.io.Serializable;

public class ScoreCalculator implements Serializable {
    private String city;//城市;
    private String gkwhf;
    private String tkzyf;
    private String zztdf;
    /**
     * pos is stored alongside the scores, has its own accessors and defaults to 0.
     */
    private int pos;

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public ScoreCalculator() {
    }

    public ScoreCalculator(String city, String gkwhf, String tkzyf, String zztdf, int pos) {
        this.city = city;
        this.gkwhf = gkwhf;
        this.tkzyf = tkzyf;
        this.zztdf = zztdf;
        this.pos = pos;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getGkwhf() {
        return gkwhf;
    }

    public void setGkwhf(String gkwhf) {
        this.gkwhf = gkwhf;
    }

    public String getTkzyf() {
        return tkzyf;
    }

    public void setTkzyf(String tkzyf) {
        this.tkzyf = tkzyf;
    }

    public String getZztdf() {
        return zztdf;
    }

    public void setZztdf(String zztdf) {
        this.zztdf = zztdf;
    }
}
