/*
 * A province record with five fields; all have setters, but only name and shortname have getters,
 * so id, level and region_code cannot be read back here.
 */
package com.ixvera.musicpalace.bean;

/**
 * 省份（所在地区）。
 */
public class ProvinceBean {
    private int id;
    private int level;
    private String name;
    private String shortname;
    /**
     * Kept as a String, so any leading zeros in a code survive.
     */
    private String region_code;

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortname() {
        return shortname;
    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
    }

    public void setRegion_code(String region_code) {
        this.region_code = region_code;
    }
}
