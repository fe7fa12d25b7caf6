/*
 * Carries three price values as doubles and implements Parcelable so they can cross Android
 * component boundaries. writeToParcel writes the doubles in the order one, two, three, and the
 * parcel constructor reads them back in the same order. Because all three have the same type,
 * swapping the order on either side would silently assign prices to the wrong fields.
 */
package com.ixvera.musicpalace.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class VipPriceBean implements Parcelable {

    /**
     * Unset prices stay 0.0, which a reader cannot tell apart from a real price of zero.
     */
    private double web_custom_viponeprice;
    private double web_custom_viptwoprice;
    private double web_custom_vipthreeprice;

    public VipPriceBean() {

    }

    protected VipPriceBean(Parcel in) {
        web_custom_viponeprice = in.readDouble();
        web_custom_viptwoprice = in.readDouble();
        web_custom_vipthreeprice = in.readDouble();
    }

    /**
     * readParcelable calls in other classes, such as VipInfoBean, rebuild the nested price block
     * through this CREATOR.
     */
    public static final Creator<VipPriceBean> CREATOR = new Creator<VipPriceBean>() {
        @Override
        public VipPriceBean createFromParcel(Parcel in) {
            return new VipPriceBean(in);
        }

        @Override
        public VipPriceBean[] newArray(int size) {
            return new VipPriceBean[size];
        }
    };

    public double getWeb_custom_viponeprice() {
        return web_custom_viponeprice;
    }

    public void setWeb_custom_viponeprice(double web_custom_viponeprice) {
        this.web_custom_viponeprice = web_custom_viponeprice;
    }

    public double getWeb_custom_viptwoprice() {
        return web_custom_viptwoprice;
    }

    public void setWeb_custom_viptwoprice(double web_custom_viptwoprice) {
        this.web_custom_viptwoprice = web_custom_viptwoprice;
    }

    public double getWeb_custom_vipthreeprice() {
        return web_custom_vipthreeprice;
    }

    public void setWeb_custom_vipthreeprice(double web_custom_vipthreeprice) {
        this.web_custom_vipthreeprice = web_custom_vipthreeprice;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(web_custom_viponeprice);
        dest.writeDouble(web_custom_viptwoprice);
        dest.writeDouble(web_custom_vipthreeprice);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written.
        return 0;
    }
}
