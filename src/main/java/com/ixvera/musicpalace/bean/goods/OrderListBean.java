/*
 * Holds one page of an order list: a total page count and a list of order entries. Each entry
 * carries amounts, several status codes, its goods, an optional VIP record and invoice details.
 * The two nested static classes are plain holders that can be created without an outer instance.
 * Nothing here derives or validates a value, so every getter returns what was stored.
 */
package com.ixvera.musicpalace.bean.goods;

import com.ixvera.musicpalace.bean.resp.InvoiceInfoBean;

import java.util.List;

public class OrderListBean {

    /**
     * This is an Integer rather than an int, so it is null when never set. Comparing it with an
     * int, as in page < getTotal_page(), unboxes it and throws NullPointerException in that case.
     */
    private Integer total_page;
    /**
     * Null until set rather than empty, so check for null before iterating.
     */
    private List<ListsBean> lists;

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    public Integer getTotal_page() {
        return total_page;
    }

    public void setTotal_page(Integer total_page) {
        this.total_page = total_page;
    }

    /**
     * One order in the list. Every numeric field is an Integer, so each is null until set and
     * throws NullPointerException if read into an int while still null.
     */
    public static class ListsBean {
        private String id;
        private String sn;
        /**
         * The amount is text, not a number, so sums or comparisons need parsing first.
         */
        private String real_money;
        private Integer status;

        private Integer confirm_status;
        private Integer delivery_status;

        private Integer finish_status;
        private Integer goods_number; //商品数量
        private Integer pay_status;
        private Integer refund_status;
        /**
         * Each element is an OrderGoodsBean. The list is null, not empty, when no value was set.
         */
        private List<OrderGoodsBean> order_goods;
        private Integer order_status;
        /**
         * is_comment and is_comment_two are separate Integer fields with their own setters, and
         * nothing here keeps them in step.
         */
        private Integer is_comment;
        private Integer is_comment_two;
        /**
         * Refers to the nested VipInfoBean below and is null until set.
         */
        private VipInfoBean vip_info;

        private InvoiceInfoBean order_invoice;//订单的发票信息

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public InvoiceInfoBean getOrder_invoice() {
            return order_invoice;
        }

        public void setOrder_invoice(InvoiceInfoBean order_invoice) {
            this.order_invoice = order_invoice;
        }

        public VipInfoBean getVip_info() {
            return vip_info;
        }

        public void setVip_info(VipInfoBean vip_info) {
            this.vip_info = vip_info;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public String getReal_money() {
            return real_money;
        }

        public void setReal_money(String real_money) {
            this.real_money = real_money;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public Integer getConfirm_status() {
            return confirm_status;
        }

        public void setConfirm_status(Integer confirm_status) {
            this.confirm_status = confirm_status;
        }

        public Integer getDelivery_status() {
            return delivery_status;
        }

        public void setDelivery_status(Integer delivery_status) {
            this.delivery_status = delivery_status;
        }

        public Integer getFinish_status() {
            return finish_status;
        }

        public void setFinish_status(Integer finish_status) {
            this.finish_status = finish_status;
        }

        public Integer getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(Integer goods_number) {
            this.goods_number = goods_number;
        }

        public Integer getPay_status() {
            return pay_status;
        }

        public void setPay_status(Integer pay_status) {
            this.pay_status = pay_status;
        }

        public Integer getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(Integer is_comment) {
            this.is_comment = is_comment;
        }

        public Integer getIs_comment_two() {
            return is_comment_two;
        }

        public void setIs_comment_two(Integer is_comment_two) {
            this.is_comment_two = is_comment_two;
        }

        public Integer getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(Integer refund_status) {
            this.refund_status = refund_status;
        }

        public List<OrderGoodsBean> getOrder_goods() {
            return order_goods;
        }

        public void setOrder_goods(List<OrderGoodsBean> order_goods) {
            this.order_goods = order_goods;
        }

        public Integer getOrder_status() {
            return order_status;
        }

        public void setOrder_status(Integer order_status) {
            this.order_status = order_status;
        }


    }
    /**
     * Unlike the order fields, id here is a primitive int, so an unset value reads as 0 rather
     * than null.
     */
    public static class  VipInfoBean{

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
