package com.ixvera.musicpalace.bean.resp;

/**
 * One VIP plan of the plan list. Money is kept as text; is_discount "1" means discount_money is
 * the price and base_money the struck-through one. right is the URL of the plan's benefits image.
 */
public class VipTypeBean {
    private int id;
    private String name;
    private String addtime;
    private String base_money;
    private String discount_money;
    private String is_discount;
    private int is_selected;
    private String right;
    private String remark1;
    private String remark2;
    private String backend;
    private String big_logo;
    private String color;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getBase_money() {
        return base_money;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getIs_discount() {
        return is_discount;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public String getRight() {
        return right;
    }

    public String getRemark1() {
        return remark1;
    }

    public String getRemark2() {
        return remark2;
    }

    public String getBackend() {
        return backend;
    }

    public String getBig_logo() {
        return big_logo;
    }

    public String getColor() {
        return color;
    }
}
