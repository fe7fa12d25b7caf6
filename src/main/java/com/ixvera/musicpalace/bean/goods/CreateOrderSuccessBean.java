/*
 * Carries two text values, order_sn and pay_money, with plain getters and setters. pay_money is a
 * String, so it must be parsed before any arithmetic, and both values stay null until set.
 */
package com.ixvera.musicpalace.bean.goods;

public class CreateOrderSuccessBean {

    private String order_sn;
    private String pay_money;

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }
}
