package com.ixvera.musicpalace.bean;

/**
 * A way to pay shown on the pay screen: its icon and name.
 */
public class PayTypeBean {
    private int payImg;
    private String payName;

    public PayTypeBean(int payImg, String payName) {
        this.payImg = payImg;
        this.payName = payName;
    }

    public int getPayImg() {
        return payImg;
    }

    public String getPayName() {
        return payName;
    }
}
