/*
 * Wraps either an address record or a footer marker, depending on which constructor is used.
 */
package com.ixvera.musicpalace.bean.temp;

import com.ixvera.musicpalace.bean.resp.AddressBean;

public class AddressItem {
    private AddressBean addressBean;
    private boolean isFooter;

    public AddressItem(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    /**
     * Leaves addressBean null, so callers must check isFooter before calling getAddressBean; the
     * other constructor leaves isFooter false.
     */
    public AddressItem(boolean isFooter) {
        this.isFooter = isFooter;
    }

    public boolean isFooter() {
        return isFooter;
    }

    public void setFooter(boolean footer) {
        isFooter = footer;
    }

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
