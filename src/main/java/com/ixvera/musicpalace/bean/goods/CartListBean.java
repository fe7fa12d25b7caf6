/*
 * Cart contents: a list of ListBean lines, each with ids, name, thumb, spec text, price text, a
 * quantity and a selection flag; only the quantity and the flag can be changed.
 */
package com.ixvera.musicpalace.bean.goods;

import java.util.List;

/**
 * The cart: its goods lines.
 */
public class CartListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /** One cart line; select is kept on the phone only. */
    public static class ListBean {
        private int id;
        private int goods_id;
        private String goods_name;
        private String goods_thumb;
        private String goods_spec_value;
        /**
         * Price is a String, so a line total needs parsing, for example "12.50" times goods_number
         * 3 gives 37.5.
         */
        private String shop_price;
        private int goods_number;
        /**
         * Defaults to false, so every line starts unselected after loading.
         */
        private boolean select;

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

        public String getGoods_spec_value() {
            return goods_spec_value;
        }

        public String getShop_price() {
            return shop_price;
        }

        public int getGoods_number() {
            return goods_number;
        }

        /**
         * Stores the value as given, with no range check.
         */
        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }

}
