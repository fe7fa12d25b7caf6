/*
 * Holds two int counts, already_count and not_count, through plain accessors; a count that is
 * never set reads as 0.
 */
package com.ixvera.musicpalace.bean;

public class GetNumBean {
    /**
     * already_count : 1
     * not_count : 5
     */

    private int already_count;
    private int not_count;

    public int getAlready_count() {
        return already_count;
    }

    public void setAlready_count(int already_count) {
        this.already_count = already_count;
    }

    public int getNot_count() {
        return not_count;
    }

    public void setNot_count(int not_count) {
        this.not_count = not_count;
    }

}
