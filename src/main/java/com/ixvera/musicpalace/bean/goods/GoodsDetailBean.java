/*
 * Read-only goods detail: id, name, an image list, price text, sales count, body text and a list
 * of nested EvaluateBean entries, each with nickname, avatar, star, content, time and a thumb
 * list.
 */
package com.ixvera.musicpalace.bean.goods;

import java.util.List;

/**
 * A goods with its pictures, text and latest evaluations.
 */
public class GoodsDetailBean {
    private int id;
    private String name;
    private List<String> images;
    /**
     * Price is kept as text, so it must be parsed before any arithmetic.
     */
    private String shop_price;
    private int sales_sum;
    private String body;
    /**
     * The nested EvaluateBean declared below shadows goods.EvaluateBean inside this file, so this
     * list holds display entries, not the beans sent when submitting an evaluation.
     */
    private List<EvaluateBean> evaluate;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<String> getImages() {
        return images;
    }

    public String getShop_price() {
        return shop_price;
    }

    public int getSales_sum() {
        return sales_sum;
    }

    public String getBody() {
        return body;
    }

    public List<EvaluateBean> getEvaluate() {
        return evaluate;
    }

    /** One evaluation shown on the detail. */
    public static class EvaluateBean {
        private String nickname;
        private String avatar;
        private String star;
        private String content;
        private String create_time;
        private List<String> thumb;

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public List<String> getThumb() {
            return thumb;
        }

    }

}
