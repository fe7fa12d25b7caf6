/*
 * Carries a price block, a protocol text and a list of introduction lines, and can be passed
 * between Android components as a Parcelable. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, so any added field must be inserted at the same position in
 * both.
 */
package com.ixvera.musicpalace.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VipInfoBean implements Parcelable {

    private VipPriceBean price;
    private String web_custom_vipprotocol;
    private List<String> web_custom_vipintroduce;

    public VipInfoBean() {

    }

    protected VipInfoBean(Parcel in) {
        // VipPriceBean's class loader is needed so the nested Parcelable's class can be resolved
        // on read; a null price is written and read back as null.
        price = in.readParcelable(VipPriceBean.class.getClassLoader());
        web_custom_vipprotocol = in.readString();
        web_custom_vipintroduce = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(price, flags);
        dest.writeString(web_custom_vipprotocol);
        dest.writeStringList(web_custom_vipintroduce);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contains no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds instances through this field, so it must stay public static final and named
     * CREATOR.
     */
    public static final Creator<VipInfoBean> CREATOR = new Creator<VipInfoBean>() {
        @Override
        public VipInfoBean createFromParcel(Parcel in) {
            return new VipInfoBean(in);
        }

        @Override
        public VipInfoBean[] newArray(int size) {
            return new VipInfoBean[size];
        }
    };

    public VipPriceBean getPrice() {
        return price;
    }

    public void setPrice(VipPriceBean price) {
        this.price = price;
    }

    public String getWeb_custom_vipprotocol() {
        return web_custom_vipprotocol;
    }

    public void setWeb_custom_vipprotocol(String web_custom_vipprotocol) {
        this.web_custom_vipprotocol = web_custom_vipprotocol;
    }

    public List<String> getWeb_custom_vipintroduce() {
        return web_custom_vipintroduce;
    }

    public void setWeb_custom_vipintroduce(List<String> web_custom_vipintroduce) {
        this.web_custom_vipintroduce = web_custom_vipintroduce;
    }

}
