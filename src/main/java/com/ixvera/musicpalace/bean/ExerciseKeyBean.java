/*
 * One key label plus a mutable selection flag for the practice keyboard.
 */
package com.ixvera.musicpalace.bean;

/**
 * 练习键盘上的一个键：显示的音名（或音程、和弦名）和是否选中。
 */
public class ExerciseKeyBean {
    private String key;
    /**
     * This starts false, because the constructor sets only the key.
     */
    private boolean select;

    public ExerciseKeyBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
