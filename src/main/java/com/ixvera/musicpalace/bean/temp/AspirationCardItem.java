/*
 * Holds one card offer: id, name, logo as both an int and a URL, description, color, three money
 * amounts, a month count, two send counts and a selection flag. It implements Serializable so it
 * can be stored or passed as a whole, and it has no logic beyond accessors.
 */
package com.ixvera.musicpalace.bean.temp;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a member changes it and makes earlier serialized copies fail to deserialize with
 * InvalidClassException.
 */
public class AspirationCardItem implements Serializable {

    private int id;
    private String name;
    private int logo;
    private String desc;
    private String color;
    /**
     * All three amounts are Strings, so callers must parse them before any arithmetic or
     * comparison.
     */
    private String base_money;
    private String ios_money;
    private String dis_money;
    private int add_month;
    private int send_num;
    private int send_plan_num;
    /**
     * An int flag rather than a boolean, and its setter accepts any value without checks.
     */
    private int is_selected;
    private String logo_url;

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

    public int getLogo() {
        return logo;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBase_money() {
        return base_money;
    }

    public void setBase_money(String base_money) {
        this.base_money = base_money;
    }

    public String getIos_money() {
        return ios_money;
    }

    public void setIos_money(String ios_money) {
        this.ios_money = ios_money;
    }

    public String getDis_money() {
        return dis_money;
    }

    public void setDis_money(String dis_money) {
        this.dis_money = dis_money;
    }

    public int getAdd_month() {
        return add_month;
    }

    public void setAdd_month(int add_month) {
        this.add_month = add_month;
    }

    public int getIs_selected() {
        return is_selected;
    }

    public void setIs_selected(int is_selected) {
        this.is_selected = is_selected;
    }

    public int getSend_num() {
        return send_num;
    }

    public void setSend_num(int send_num) {
        this.send_num = send_num;
    }

    public int getSend_plan_num() {
        return send_plan_num;
    }

    public void setSend_plan_num(int send_plan_num) {
        this.send_plan_num = send_plan_num;
    }

    public String getLogo_url() {
        return logo_url;
    }

    public void setLogo_url(String logo_url) {
        this.logo_url = logo_url;
    }

}
