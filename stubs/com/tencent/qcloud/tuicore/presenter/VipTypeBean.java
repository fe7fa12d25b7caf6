// Stand-in for the app's TUIKit fork (com.tencent.qcloud.tuicore.presenter), not served here: one
// VIP level of the USER_VIP_LIST answer that VipInfoPresenter caches (id = level, big_logo = badge).
package com.tencent.qcloud.tuicore.presenter;

public class VipTypeBean {
    private int id;
    private String big_logo;

    public int getId() {
        return id;
    }

    public String getBig_logo() {
        return big_logo;
    }
}
