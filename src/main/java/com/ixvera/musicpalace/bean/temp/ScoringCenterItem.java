/*
 * Carries one int status and implements Parcelable so it can go through an Android Parcel.
 * writeToParcel writes status as its only value, and the Parcel constructor reads it back with
 * readInt, so any added fields must be written and read in the same order.
 */
package com.ixvera.musicpalace.bean.temp;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoringCenterItem implements Parcelable {
    public ScoringCenterItem(int status) {
        this.status = status;
    }

    protected ScoringCenterItem(Parcel in) {
        status = in.readInt();
    }

    /**
     * CREATOR rebuilds items through the protected Parcel constructor, and newArray returns an
     * array of the given size whose slots are all null.
     */
    public static final Creator<ScoringCenterItem> CREATOR = new Creator<ScoringCenterItem>() {
        @Override
        public ScoringCenterItem createFromParcel(Parcel in) {
            return new ScoringCenterItem(in);
        }

        @Override
        public ScoringCenterItem[] newArray(int size) {
            return new ScoringCenterItem[size];
        }
    };

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    private int status;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(status);
    }
}
