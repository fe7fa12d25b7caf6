/*
 * Holds a music string, a title and an order string, and can be written into and rebuilt from an
 * Android Parcel through writeToParcel and CREATOR. The two-argument constructor leaves order
 * null, and the no-argument one leaves all three fields null.
 */
package com.ixvera.musicpalace.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

public class MusicBean implements Parcelable {
    private String music;
    private String title;
    private String order;

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public MusicBean(String music, String title) {
        this.music = music;
        this.title = title;
    }

    public MusicBean() {
    }

    /**
     * Reads must follow the order writeToParcel writes: music, title, then order. A field added to one
     * side has to go into the other at the same position.
     */
    protected MusicBean(Parcel in) {
        music = in.readString();
        title = in.readString();
        order = in.readString();
    }

    /**
     * The Parcelable contract looks up this public static CREATOR field to rebuild objects, and
     * newArray gives an array of nulls.
     */
    public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
        @Override
        public MusicBean createFromParcel(Parcel in) {
            return new MusicBean(in);
        }

        @Override
        public MusicBean[] newArray(int size) {
            return new MusicBean[size];
        }
    };

    public String getMusic() {
        return music;
    }

    public void setMusic(String music) {
        this.music = music;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(music);
        dest.writeString(title);
        dest.writeString(order);
    }
}
