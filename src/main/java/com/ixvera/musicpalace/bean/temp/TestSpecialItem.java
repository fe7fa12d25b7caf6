/*
 * An entry that is a header, a bottom row, or a GetInfoBean row. Each constructor sets only its
 * own field, so the other flags stay false and the bean stays null. Nothing stops both flags from
 * being set to true through the setters.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.GetInfoBean;

public class TestSpecialItem {

    private boolean isHeader = false;
    private boolean isBottom = false;
    private GetInfoBean infoBean;

    public TestSpecialItem() {
    }

    public TestSpecialItem(boolean isHeader) {
        this.isHeader = isHeader;
    }

    // the int parameter only tells this overload apart from the header one
    public TestSpecialItem(boolean isBottom, int marker) {
        // The marker value is never stored, so any int gives the same result.
        this.isBottom = isBottom;
    }

    public TestSpecialItem(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

    public boolean isHeader() {
        return isHeader;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }

    public void setHeader(boolean header) {
        isHeader = header;
    }

    public GetInfoBean getInfoBean() {
        return infoBean;
    }

    public void setInfoBean(GetInfoBean infoBean) {
        this.infoBean = infoBean;
    }

}
