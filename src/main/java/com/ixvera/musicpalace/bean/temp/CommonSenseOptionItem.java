/*
 * Represents one of two kinds of option. The GetInfoBean constructor sets isShangXi to true and
 * keeps only the bean, while the (id, optionName) constructor sets it to false and keeps only
 * those two values. Check isShangXi() before reading fields, because the fields of the other kind
 * stay 0 or null.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class CommonSenseOptionItem {
    private boolean isShangXi;//是否是赏析
    private int id;
    private String optionName;//选项名
    private GetInfoBean infoBean;

    public CommonSenseOptionItem(GetInfoBean infoBean) {
        isShangXi = true;
        this.infoBean = infoBean;
    }

    public CommonSenseOptionItem(int id, String optionName) {
        isShangXi = false;
        this.id = id;
        this.optionName = optionName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public boolean isShangXi() {
        return isShangXi;
    }

    /**
     * setShangXi changes only the flag, so flipping it without also setting the matching fields
     * leaves an item whose fields for the new kind are still empty.
     */
    public void setShangXi(boolean shangXi) {
        isShangXi = shangXi;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }
}
