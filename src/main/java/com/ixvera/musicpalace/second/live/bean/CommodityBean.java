/*
 * Mutable holder for one goods item (id, name, intro, price and thumbnail), with a getter and a
 * setter for each field.
 */
package com.ixvera.musicpalace.second.live.bean;

/**
 * 直播间商品。
 */
public class CommodityBean {
    private String id;
    private String name;
    private String intro;
    /**
     * The price is kept as a String, so callers must parse it before doing any arithmetic or
     * comparison with it.
     */
    private String market_price;
    private String thumb;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
