/*
 * Order confirmation data: an AddressBean, a list of GoodsinfoBean lines and three money strings.
 * Each line has two name and picture pairs, goods_name/goods_thumb and name/thumb, and only one of
 * the two is expected to be filled.
 */
package com.ixvera.musicpalace.bean.goods;

import com.ixvera.musicpalace.bean.resp.AddressBean;
import java.util.List;

/**
 * The order to confirm: address, goods and money.
 */
public class CreateOrderBean {
    private AddressBean addressinfo;
    private List<GoodsinfoBean> goodsinfo;
    /**
     * heji, yunfei and total_money are strings, so they keep the formatting they arrived with,
     * such as the trailing zeros in "10.00", and must be parsed before any arithmetic.
     */
    private String heji;
    private String yunfei;
    private String total_money;

    public AddressBean getAddressinfo() {
        return addressinfo;
    }

    public List<GoodsinfoBean> getGoodsinfo() {
        return goodsinfo;
    }

    public String getHeji() {
        return heji;
    }

    public String getYunfei() {
        return yunfei;
    }

    public String getTotal_money() {
        return total_money;
    }

    /** One goods line; goods_* from the cart, name/thumb when bought at once. */
    public static class GoodsinfoBean {
        private String goods_name;
        private String goods_thumb;
        /**
         * goods_number is a String here, unlike the int goods_number of cart lines.
         */
        private String goods_number;
        private String name;
        private String thumb;
        private String shop_price;

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getGoods_number() {
            return goods_number;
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

    }

}
