/*
 * Pairs a String value with an isImg flag that marks whether the value is an image entry; the
 * class itself does nothing with the flag.
 */
package com.ixvera.musicpalace.bean.temp;

public class ShiChangXiaoKaoItem {

    private boolean isImg;
    private String value;

    public ShiChangXiaoKaoItem(boolean isImg, String value) {
        this.isImg = isImg;
        this.value = value;
    }

    public boolean isImg() {
        return isImg;
    }

    public void setImg(boolean img) {
        isImg = img;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
