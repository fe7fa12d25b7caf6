/*
 * One page of category goods: the lists of entries and a totalPage count, with each entry holding
 * id, name, thumb, price text and sales count.
 */
package com.ixvera.musicpalace.bean.goods;

import java.util.List;

/**
 * One page of the goods of a category.
 */
public class CateGoodsBean {
    private List<ListsBean> lists;
    /**
     * An int that reads 0 when the field was not set.
     */
    private int totalPage;

    public List<ListsBean> getLists() {
        return lists;
    }

    public int getTotalPage() {
        return totalPage;
    }

    /** One goods of the category. */
    public static class ListsBean {
        private int id;
        private String name;
        /**
         * thumb here is a single string, whereas GoodsBean.ListBean keeps a list of thumbs.
         */
        private String thumb;
        private String shop_price;
        private int sales_sum;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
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
