/*
 * Order detail: serial, status, money and time fields, consignee and address parts, a note and the
 * list of OrderGoodsBean lines. Only order_status has a setter, so the status can be changed in
 * place while every other field stays as loaded.
 */
package com.ixvera.musicpalace.bean.goods;

import java.util.List;

/**
 * An order with its address, goods and money.
 */
public class OrderDetailBean {
    private String sn;
    /**
     * Integer, so getOrder_status may return null; unboxing it into an int would then throw
     * NullPointerException.
     */
    private Integer order_status;
    private String order_money;
    private String goods_money;
    private String create_time;
    /**
     * place_time is an int, while create_time is a String.
     */
    private int place_time;
    private String consignee;
    private String phone;
    /**
     * province_id, city_id and area_id are strings kept separate from the free-text address.
     */
    private String province_id;
    private String city_id;
    private String area_id;
    private String address;
    private String readme;
    private List<OrderGoodsBean> order_goods;

    public String getSn() {
        return sn;
    }

    public Integer getOrder_status() {
        return order_status;
    }

    public void setOrder_status(Integer order_status) {
        this.order_status = order_status;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getPlace_time() {
        return place_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getArea_id() {
        return area_id;
    }

    public String getAddress() {
        return address;
    }

    public String getReadme() {
        return readme;
    }

    public List<OrderGoodsBean> getOrder_goods() {
        return order_goods;
    }

}
