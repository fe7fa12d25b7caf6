/*
 * Both pairs use the same ListBean entry type, so whichever pair was not loaded reads as null for
 * the list and 0 for the count.
 */
package com.ixvera.musicpalace.bean.goods;

import java.util.List;

/**
 * Goods of the mall home (list, sum) or of a search (goods, goods_count).
 */
public class GoodsBean {
    private List<ListBean> list;
    private int sum;
    private List<ListBean> goods;
    private int goods_count;

    public List<ListBean> getList() {
        return list;
    }

    public int getSum() {
        return sum;
    }

    public List<ListBean> getGoods() {
        return goods;
    }

    public int getGoods_count() {
        return goods_count;
    }

    /** One goods. */
    public static class ListBean {
        private int id;
        private String name;
        /**
         * thumb is a list of image strings, so showing one picture means taking an element and
         * guarding against a null or empty list.
         */
        private List<String> thumb;
        private String shop_price;
        private int sales_sum;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getSales_sum() {
            return sales_sum;
        }

    }

}
