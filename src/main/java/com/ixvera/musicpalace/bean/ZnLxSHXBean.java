/*
 * Holds one set of picker choices: a list of selected strings, a height choice with its int type,
 * a time choice, a range given by minimum and maximum key values, an ID and a title. Values go in
 * through the seven-argument constructor and the setters, and the getters return them unchanged,
 * with nothing checked or converted. Being Serializable, an instance can be written out whole as
 * long as the list it holds is itself serializable.
 */
package com.ixvera.musicpalace.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ZnLxSHXBean implements Serializable {

    /**
     * The constructor replaces this empty ArrayList with the list it is given, so passing null
     * leaves this field null.
     */
    private List<String> selectArray=new ArrayList<>();
    private String hightPickerSelect;
    private int hightTypePickerSelect;
    private String timePickerSelect;
    private String ID;
    private String title;
    private String minPickerSelect;//音域最小，记录是键值
    private String maxPickerSelect;//音域最大，记录是键值

    /**
     * Stores the caller's list by reference, so later changes to that list show here. Title is not
     * a parameter and stays null until setTitle is called.
     */
    public ZnLxSHXBean(List<String> selectArray, String hightPickerSelect, int hightTypePickerSelect, String timePickerSelect, String ID, String minPickerSelect, String maxPickerSelect) {
        this.selectArray = selectArray;
        this.hightPickerSelect = hightPickerSelect;
        this.hightTypePickerSelect = hightTypePickerSelect;
        this.timePickerSelect = timePickerSelect;
        this.ID = ID;
        this.minPickerSelect = minPickerSelect;
        this.maxPickerSelect = maxPickerSelect;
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

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
