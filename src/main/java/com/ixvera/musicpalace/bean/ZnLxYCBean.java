/*
 * Holds a set of picker choices like ZnLxSHXBean, but with an id string and an int ordinal in
 * place of an ID and a title. The no-argument constructor gives every field a default, while the
 * seven-argument one takes caller values for every field except ordinal. Getters and setters pass
 * values through without checks, and Serializable lets the whole object be written out when its
 * list is serializable.
 */
package com.ixvera.musicpalace.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZnLxYCBean implements Serializable {
    private List<String> selectArray=new ArrayList<>();
    private String hightPickerSelect;
    private int hightTypePickerSelect;
    private String timePickerSelect;
    private String minPickerSelect;//音域最小，记录是键值
    private String maxPickerSelect;//音域最大，记录是键值

    public int getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(int ordinal) {
        this.ordinal = ordinal;
    }

    /**
     * Every instance starts at 1. The seven-argument constructor does not touch this field, so
     * objects built that way also report 1 until setOrdinal is called.
     */
    private int ordinal = 1;

    /**
     * Defaults are an empty list, height "随机" with type 2, time "无限", a range from "f" to "a²" in
     * the same key form the field comments describe, an empty id and ordinal 1.
     */
    public ZnLxYCBean() {
        selectArray = new ArrayList<>();
        hightPickerSelect = "随机";
        hightTypePickerSelect = 2;
        timePickerSelect = "无限";
        minPickerSelect = "f";
        maxPickerSelect = "a²";
        id = "";
        ordinal = 1;
    }

    public ZnLxYCBean(List<String> selectArray, String hightPickerSelect, int hightTypePickerSelect, String timePickerSelect, String minPickerSelect, String maxPickerSelect , String  id) {
        this.selectArray = selectArray;
        this.hightPickerSelect = hightPickerSelect;
        this.hightTypePickerSelect = hightTypePickerSelect;
        this.timePickerSelect = timePickerSelect;
        this.minPickerSelect = minPickerSelect;
        this.maxPickerSelect = maxPickerSelect;
        this.id =id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared below the constructors, which makes no difference in Java. Both constructors assign
     * it, and the no-argument one uses an empty string rather than null.
     */
    private String id ;

    public List<String> getSelectArray() {
        return selectArray;
    }

    public void setSelectArray(List<String> selectArray) {
        this.selectArray = selectArray;
    }

    public String getHightPickerSelect() {
        return hightPickerSelect;
    }

    public void setHightPickerSelect(String hightPickerSelect) {
        this.hightPickerSelect = hightPickerSelect;
    }

    public int getHightTypePickerSelect() {
        return hightTypePickerSelect;
    }

    public void setHightTypePickerSelect(int hightTypePickerSelect) {
        this.hightTypePickerSelect = hightTypePickerSelect;
    }

    public String getTimePickerSelect() {
        return timePickerSelect;
    }

    public void setTimePickerSelect(String timePickerSelect) {
        this.timePickerSelect = timePickerSelect;
    }

    public String getMinPickerSelect() {
        return minPickerSelect;
    }

    public void setMinPickerSelect(String minPickerSelect) {
        this.minPickerSelect = minPickerSelect;
    }

    public String getMaxPickerSelect() {
        return maxPickerSelect;
    }

    public void setMaxPickerSelect(String maxPickerSelect) {
        this.maxPickerSelect = maxPickerSelect;
    }
}
