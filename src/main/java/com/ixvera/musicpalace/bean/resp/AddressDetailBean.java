/*
 * Read-only holder for one address: recipient name, phone, a default flag, and the location split
 * into province, city and country names plus a free-text remainder. There are getters only.
 */
package com.ixvera.musicpalace.bean.resp;

/**
 * One address as the edit screen shows it.
 */
public class AddressDetailBean {
    /**
     * The class never sets id, so its value always comes from outside.
     */
    private int id;
    private String user_name;
    private String user_phone;
    private String province_name;
    private String city_name;
    private String country_name;
    /**
     * The street-level remainder, kept apart from the three region names above it.
     */
    private String detailInfo;
    private int is_default;

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public String getProvince_name() {
        return province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public int getIs_default() {
        return is_default;
    }

}
