/*
 * A plain holder of four status numbers. is_exp alone has a setter, and the other three have only
 * getters and read 0 until filled.
 */
package com.ixvera.commoncore.ui.bean;

public class FreeStatusBean {
    private int is_exp;
    private long vipover_time;
    private int user_level;
    private int exp_end_time;

    public int getIs_exp() {
        return is_exp;
    }

    public void setIs_exp(int is_exp) {
        this.is_exp = is_exp;
    }

    public long getVipover_time() {
        return vipover_time;
    }

    public int getUser_level() {
        return user_level;
    }

    public int getExp_end_time() {
        return exp_end_time;
    }
}
