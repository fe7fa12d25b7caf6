/*
 * Immutable option row: id, option_name and option_label are set only in the constructor and
 * returned by getters, with no check on null or empty values.
 */
package com.ixvera.musicpalace.bean.temp;

/**
 * 选项列表的一项：分类 id、名称和名称旁的标签（如“简”“线”，空则不显示）。
 */
public class TextOptionItem {
    private int id;
    private String option_name;
    private String option_label;

    public TextOptionItem(int id, String option_name, String option_label) {
        this.id = id;
        this.option_name = option_name;
        this.option_label = option_label;
    }

    public int getId() {
        return id;
    }

    public String getOption_name() {
        return option_name;
    }

    public String getOption_label() {
        return option_label;
    }
}
