package com.ixvera.musicpalace.bean.goods;

/**
 * One goods line of an order: which goods, its picture, the count bought and the unit price (text), and the
 * comment typed on it while it is evaluated.
 */
public class OrderGoodsBean {
    private int id;
    private int goods_id;
    private String goods_name;
    private String goods_thumb;
    private int goods_number;
    private String shop_price;
    private String content;

    public int getId() {
        return id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public int getGoods_number() {
        return goods_number;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
