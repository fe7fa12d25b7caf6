// Stand-in for citypicker (com.lljjcoder.bean.CityBean): a place picked in CityPickerView.
package com.lljjcoder.bean;

public class CityBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
