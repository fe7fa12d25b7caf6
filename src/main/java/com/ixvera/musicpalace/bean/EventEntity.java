/*
 * Carries an event payload between Android components: an int code what, an optional position,
 * optional text and a list of LocalMedia items. Each constructor sets only the fields it takes,
 * and the rest keep their defaults (0, null or the starting empty list). The Parcel constructor
 * and writeToParcel form a pair that must read and write the fields in the same order.
 */
package com.ixvera.musicpalace.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class EventEntity implements Parcelable {
    public int what;
    public int position;
    public String text;
    /**
     * Starts as an empty list, but the two constructors that take medias replace it with the
     * caller's list as given, which may be null.
     */
    public List<LocalMedia> medias = new ArrayList<>();

    public EventEntity(int what) {
        this.what = what;
    }

    public EventEntity(int what, String text) {
        this.what = what;
        this.text = text;
    }

    public EventEntity(int what, int position) {
        this.what = what;
        this.position = position;
    }

    public EventEntity(int what, List<LocalMedia> medias, int position) {
        this.what = what;
        this.position = position;
        this.medias = medias;
    }

    public EventEntity(int what, List<LocalMedia> medias) {
        this.what = what;
        this.medias = medias;
    }


    /**
     * Reads must follow the write order in writeToParcel: what, position, medias, then text. A null list
     * written there is read back as null, not empty.
     */
    protected EventEntity(Parcel in) {
        what = in.readInt();
        position = in.readInt();
        medias = in.createTypedArrayList(LocalMedia.CREATOR);
        text = in.readString();
    }

    public EventEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(what);
        dest.writeInt(position);
        dest.writeTypedList(medias);
        dest.writeString(text);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Android framework looks up this static field by the exact name CREATOR to rebuild single
     * instances and arrays from a Parcel.
     */
    public static final Creator<EventEntity> CREATOR = new Creator<EventEntity>() {
        @Override
        public EventEntity createFromParcel(Parcel in) {
            return new EventEntity(in);
        }

        @Override
        public EventEntity[] newArray(int size) {
            return new EventEntity[size];
        }
    };

}
