package com.ixvera.musicpalace.bean.resp;

/**
 * One wallet bill: what it was for, when, and the signed amount as text (e.g. "-19.90").
 */
public class MoneyDetailBean {
    private String remark;
    private String create_time;
    private String change_money;

    public String getRemark() {
        return remark;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getChange_money() {
        return change_money;
    }
}
