/*
 * Holds one work record and lets it cross component boundaries as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order. CREATOR is the entry point Android uses to rebuild instances. Adding, removing or
 * reordering a field needs the same change in both places, or every field after it is read from
 * the wrong slot.
 */
package com.ixvera.musicpalace.bean.resp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 作品（录音/演奏作品及其评分）。Parcelable：选中的作品通过 Intent 传回。
 */
public class MyWorkBean implements Parcelable {
    private int id;
    private int uid;
    private String title;
    /**
     * Boxed so that a missing category can stay null; for that reason it is parcelled with
     * writeValue and readValue.
     */
    private Integer type;
    private Integer vocal_music_type;
    private int musical_Instruments_type;
    private String musical_Instruments_title;
    private String file_type;
    private String file_url;
    private String create_time;
    private String ip_address;
    /**
     * Score travels as text, unlike the int counters around it.
     */
    private String score;
    private int status;
    private int click;
    private int comment;
    private int star;

    /**
     * Reads must mirror writeToParcel one for one: readInt for ints, readString for strings, and
     * readValue for the two boxed fields.
     */
    protected MyWorkBean(Parcel in) {
        id = in.readInt();
        uid = in.readInt();
        title = in.readString();
        // readValue returns Object, so the cast is needed. It yields null when null was written,
        // which readInt could not represent.
        type = (Integer) in.readValue(Integer.class.getClassLoader());
        vocal_music_type = (Integer) in.readValue(Integer.class.getClassLoader());
        musical_Instruments_type = in.readInt();
        musical_Instruments_title = in.readString();
        file_type = in.readString();
        file_url = in.readString();
        create_time = in.readString();
        ip_address = in.readString();
        score = in.readString();
        status = in.readInt();
        click = in.readInt();
        comment = in.readInt();
        star = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(uid);
        dest.writeString(title);
        // writeValue records a type tag before the number, so null survives the round trip;
        // writeInt(type) would throw a NullPointerException when unboxing null.
        dest.writeValue(type);
        dest.writeValue(vocal_music_type);
        dest.writeInt(musical_Instruments_type);
        dest.writeString(musical_Instruments_title);
        dest.writeString(file_type);
        dest.writeString(file_url);
        dest.writeString(create_time);
        dest.writeString(ip_address);
        dest.writeString(score);
        dest.writeInt(status);
        dest.writeInt(click);
        dest.writeInt(comment);
        dest.writeInt(star);
    }

    /**
     * 0 means the parcel carries no file descriptors, which holds because only ints, strings and
     * boxed Integers are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild a work and newArray to make arrays of works. Both
     * delegate to the Parcel constructor or to a plain array.
     */
    public static final Creator<MyWorkBean> CREATOR = new Creator<MyWorkBean>() {
        @Override
        public MyWorkBean createFromParcel(Parcel in) {
            return new MyWorkBean(in);
        }

        @Override
        public MyWorkBean[] newArray(int size) {
            return new MyWorkBean[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getUid() {
        return uid;
    }

    public String getTitle() {
        return title;
    }

    public Integer getType() {
        return type;
    }

    public Integer getVocal_music_type() {
        return vocal_music_type;
    }

    public int getMusical_Instruments_type() {
        return musical_Instruments_type;
    }

    public String getMusical_Instruments_title() {
        return musical_Instruments_title;
    }

    public String getFile_type() {
        return file_type;
    }

    public String getFile_url() {
        return file_url;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getIp_address() {
        return ip_address;
    }

    public String getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getClick() {
        return click;
    }

    public int getComment() {
        return comment;
    }

    public int getStar() {
        return star;
    }
}
