/*
 * Pairs an option name with an int icon value, both set in the constructor. Neither value is
 * checked here, and the setters replace them freely.
 */
package com.ixvera.musicpalace.bean.temp;

/**
 * 我的页面选项
 */
public class OptionItem {
    private String option_name;
    private int option_icon;

    public OptionItem(String option_name, int option_icon) {
        this.option_name = option_name;
        this.option_icon = option_icon;
    }

    public String getOption_name() {
        return option_name;
    }

    public void setOption_name(String option_name) {
        this.option_name = option_name;
    }

    public int getOption_icon() {
        return option_icon;
    }

    public void setOption_icon(int option_icon) {
        this.option_icon = option_icon;
    }
}
